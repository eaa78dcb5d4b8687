/*
 * A tree node for a check box entry that holds its label, an included flag, a row ID, a column
 * name and description, an AW object name, and editable and dirty flags; toString returns the
 * label, so a tree shows that text.
 */
package oracle.olap.samples;

import javax.swing.tree.DefaultMutableTreeNode;

class CheckBoxNode extends DefaultMutableTreeNode {
  /**
   * String fields start empty rather than null, so the getters return "" until they are set.
   */
  String          m_text    = "";
  String          m_rowID   = "";
  String          m_columnDesc = "";
  String          m_columnName = "";
  String          m_awObject = "";
  boolean         m_included;
  boolean         m_dirty = false;
  boolean         m_isEditable = true;

  public CheckBoxNode(String text, boolean included) {
    m_text = text;
    m_included = included;
  }

  public boolean isIncluded() {
    return m_included;
  }

  public void setIncluded(boolean newValue) {
    m_included = newValue;
  }

  public String getText() {
    return m_text;
  }

  public void setText(String newValue) {
    m_text = newValue;
  }

  public void setRowID(String newValue)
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


  public String toString() {
    return m_text;
  }


  /**
   * The flag can only be raised here, and nothing in this class clears it, so once set a node
   * stays dirty.
   */
  public void setDirty()
  {
     m_dirty = true;

  }

  public boolean isDirty()
  {
     return m_dirty;
  }

  public void setEditable(boolean newEditable)
  {
     m_isEditable = newEditable;
  }

  public boolean isEditable()
  {
     return m_isEditable;
  }


  public void setAWObject(String newValue)
  {
     m_awObject = newValue;
  }

  public String           getAWObject()
  {
     return m_awObject;
  }

}
