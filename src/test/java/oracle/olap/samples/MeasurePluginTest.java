/*
 * Checks MeasurePlugin against the H2 fixture that MeasureTableModelTest builds. isSupported must
 * accept any AWObject, a Cube included, and reject other nodes such as a plain string. handle
 * blocks until its modal dialog closes, so the test runs it on a separate thread, polls for the
 * dialog, and reads the table inside it. It then disposes the dialog and checks that the model's
 * statement gets closed.
 */
package oracle.olap.samples;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Window;
import java.sql.Connection;
import java.util.Map;

import javax.swing.JDialog;
import javax.swing.JScrollPane;
import javax.swing.SwingUtilities;

import oracle.AWXML.AWObject;
import oracle.AWXML.Cube;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.Timeout;

class MeasurePluginTest
{
   MeasurePlugin plugin = new MeasurePlugin();

   @Test
   void supportsAWObjectsOnly()
   {
      assertTrue(plugin.isSupported(null, null, new Cube("SALES"), MeasureTableModelTest.SALES_AW, Map.of()));
      assertTrue(plugin.isSupported(null, null, new AWObject("TIME"), MeasureTableModelTest.SALES_AW, Map.of()));
      assertFalse(plugin.isSupported(null, null, "Cubes", MeasureTableModelTest.SALES_AW, Map.of()));
   }

   @Test
   @Timeout(30)
   void handleShowsTheRowsInADialogAndClosesTheModelWithIt() throws Exception
   {
      try (Connection conn = MeasureTableModelTest.database())
      {
         // A null frame is passed, and handle stays inside setVisible until the dialog is
         // disposed.
         Thread host = new Thread(() -> plugin.handle(null, conn, null, new Cube("SALES"),
               MeasureTableModelTest.SALES_AW, Map.of()));
         host.start();
         JDialog dialog = null;
         // Polls every 50 ms for a showing JDialog; the 30-second Timeout ends the test if none
         // appears.
         while (dialog == null)
         {
            Thread.sleep(50);
            for (Window window : Window.getWindows())
               if (window instanceof JDialog && window.isShowing())
                  dialog = (JDialog)window;
         }
         JScrollPane pane = (JScrollPane)dialog.getContentPane().getComponent(0);
         MeasureTableModel model = (MeasureTableModel)((MeasTable)pane.getViewport().getView()).getModel();
         assertEquals(Map.of("AMOUNT", true, "MONTH_ID", false), MeasureTableModelTest.rows(model));
         assertFalse(model.m_stmt.isClosed());

         // Disposing on the event thread lets handle return from setVisible and call
         // model.close(); the join waits for that before the check below.
         SwingUtilities.invokeAndWait(dialog::dispose);
         host.join(5000);
         assertTrue(model.m_stmt.isClosed());
      }
   }
}
