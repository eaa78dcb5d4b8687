package oracle.olap.samples;

import java.awt.Frame;
import java.sql.Connection;
import java.util.Map;

import javax.swing.JDialog;
import javax.swing.JScrollPane;

import oracle.AWXML.AW;
import oracle.AWXML.AWObject;
import oracle.olap.awm.plugin.AWMPlugin;

/**
 * Plugin that shows the olap_mappings rows of the selected AW object in a MeasTable, where each
 * edited cell is written back to the database.
 */
public class MeasurePlugin implements AWMPlugin
{
   public boolean isSupported(Connection conn, String operator, Object nodeModel, AW aw, Map mapProperties)
   {
      return nodeModel instanceof AWObject;
   }

   public String getMenu(Connection conn, String operator, Object nodeModel, AW aw, Map mapProperties)
   {
      return "Edit Mappings...";
   }

   /**
    * Shows the rows in a modal dialog and closes the model once the dialog is closed.
    */
   public void handle(Frame frame, Connection conn, String operator, Object element, AW aw, Map mapProperties)
   {
      AWObject awObj = (AWObject)element;
      MeasureTableModel model = new MeasureTableModel(conn, aw, awObj);
      JDialog dialog = new JDialog(frame, "Mappings of " + awObj.getName(), true);
      dialog.setDefaultCloseOperation(JDialog.DISPOSE_ON_CLOSE);
      dialog.getContentPane().add(new JScrollPane(new MeasTable(model)));
      dialog.pack();
      dialog.setLocationRelativeTo(frame);
      dialog.setVisible(true);
      model.close();
   }

   /**
    * The action changes olap_mappings rows only, never an AW object that the tree shows.
    */
   public boolean refreshTree(Connection conn, String operator, Object element, AW aw, Map mapProperties)
   {
      return false;
   }
}
