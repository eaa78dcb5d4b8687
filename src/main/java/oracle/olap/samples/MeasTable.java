package oracle.olap.samples;

import javax.swing.JTable;
import javax.swing.event.ChangeEvent;
import javax.swing.table.TableModel;

public class MeasTable extends JTable
{
  public MeasTable(TableModel dm) 
  {
    super(dm);
  }

  /**
   * Prints the editor that stopped, then hands the edit on to the model.
   */
  public void editingStopped(ChangeEvent e)
  {
    System.out.println( e.getSource().toString());
    super.editingStopped(e);
  }
}
