/*
 * A check box that keeps a reference to the CheckBoxNode it stands for, set and read through its
 * accessors.
 */
package oracle.olap.samples;

import javax.swing.JCheckBox;

public class OLAPCheckBox extends JCheckBox
{
  CheckBoxNode m_checkBoxNode;

  public OLAPCheckBox()
  {
    super();
  }

  public void setCheckBoxNode(CheckBoxNode checkBoxNode)
  {
    m_checkBoxNode = checkBoxNode;
  }

  public CheckBoxNode getCheckBoxNode()
  {
    return m_checkBoxNode;
  }
}
