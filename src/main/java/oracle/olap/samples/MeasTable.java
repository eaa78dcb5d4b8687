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
   * Does not call super, so an edit is printed but never reaches the model.
   */
  public void editingStopped(ChangeEvent e)
  {
    System.out.println( e.getSource().toString());
  }
}
