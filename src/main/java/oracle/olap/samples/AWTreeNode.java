/*
 * A Swing tree node that carries, beside its display object, a row ID, a column name and
 * description and an include flag, each held only through its setter and getter.
 */
package oracle.olap.samples;

import javax.swing.tree.DefaultMutableTreeNode;

public class AWTreeNode extends DefaultMutableTreeNode
{
  /**
   * The strings start null and the include flag starts false until their setters are called.
   */
  String     m_rowID;
  String     m_columnDesc;
  String     m_columnName;
  boolean    m_include;

  public                  AWTreeNode(String userObject)
  {
    super(userObject);

  }

  public void             setRowID(String newValue)
  {
     m_rowID = newValue;
  }

  public String           getRowID()
  {
     return m_rowID;
  }

  public void             setColumnDesc(String newValue)
  {
     m_columnDesc = newValue;
  }

  public String           getColumnDesc()
  {
     return m_columnDesc;
  }

  public void             setColumnName(String newValue)
  {
     m_columnName = newValue;
  }

  public String           getColumnName()
  {
     return m_columnName;
  }

  public void             setInclude(boolean newValue)
  {
     m_include = newValue;
  }

  public boolean          getInclude()
  {
     return m_include;
  }


}
