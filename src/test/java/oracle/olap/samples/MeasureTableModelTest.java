/*
 * Tests MeasureTableModel's choice of rows and its write-back of edits against a small
 * olap_mappings fixture. Each test builds a fresh database through database(), which
 * MeasurePluginTest also uses. Results are compared as maps from column name to Include, so row
 * order doesn't matter.
 */
package oracle.olap.samples;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.sql.Statement;
import java.util.HashMap;
import java.util.Map;

import javax.swing.JCheckBox;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import oracle.AWXML.AW;
import oracle.AWXML.AWObject;
import oracle.AWXML.Cube;
import org.junit.jupiter.api.Test;

class MeasureTableModelTest
{
   static final AW SALES_AW = new AW("SCOTT", "SCOTT.SALES");

   /** A private H2 database made from the two SQL files, holding two AWs of SCOTT. */
   static Connection database() throws Exception
   {
      // An H2 in-memory URL with no name gives each connection its own private database, which is
      // dropped when the connection closes, so tests never see each other's rows or edits.
      Connection conn = DriverManager.getConnection("jdbc:h2:mem:");
      try (Statement stmt = conn.createStatement())
      {
         stmt.execute("RUNSCRIPT FROM 'src/main/resources/olap_mappings.sql'");
         stmt.execute("RUNSCRIPT FROM 'stubs/all_olap2_aw_cube_dim_uses.sql'");
         // The SALES cube in SALES_AW must show AMOUNT and MONTH_ID only. The row with a NULL
         // column name, the PRODUCT row and the OTHER AW row must not appear, and the tests expect
         // exactly two entries.
         stmt.execute("INSERT INTO olap_mappings VALUES "
               + "('SCOTT', 'SALES', 'SALES', 'SALES', NULL, 1, 1, 'AMOUNT', 'Sales amount'), "
               + "('SCOTT', 'SALES', 'SALES', 'SALES', NULL, 2, 1, NULL, 'Not mapped'), "
               + "('SCOTT', 'SALES', NULL, 'TIME', 'CALENDAR', 1, 0, 'MONTH_ID', 'Month'), "
               + "('SCOTT', 'SALES', NULL, 'PRODUCT', 'STANDARD', 1, 1, 'ITEM_ID', 'Item'), "
               + "('SCOTT', 'OTHER', 'SALES', 'SALES', NULL, 1, 1, 'OTHER_AMOUNT', 'Other AW')");
         // In the SALES AW, the SALES cube uses only TIME. The PRODUCT use belongs to the OTHER
         // AW, so ITEM_ID must not reach SALES_AW.
         stmt.execute("INSERT INTO all_olap2_aw_cube_dim_uses VALUES "
               + "('SCOTT', 'SALES', 'SALES', 'TIME'), ('SCOTT', 'OTHER', 'SALES', 'PRODUCT')");
      }
      return conn;
   }

   /** Column Name to Include, as the model shows them. */
   static Map<Object, Object> rows(MeasureTableModel model)
   {
      Map<Object, Object> rows = new HashMap<>();
      for (int r = 0; r < model.getRowCount(); r++)
         rows.put(model.getValueAt(r, 1), model.getValueAt(r, 0));
      return rows;
   }

   @Test
   void cubeShowsItsOwnRowsAndThoseOfTheDimensionsItUsesInItsAW() throws Exception
   {
      try (Connection conn = database())
      {
         MeasureTableModel model = new MeasureTableModel(conn, SALES_AW, new Cube("SALES"));
         assertEquals(Map.of("AMOUNT", true, "MONTH_ID", false), rows(model));
      }
   }

   @Test
   void otherObjectShowsTheRowsOfThatObject() throws Exception
   {
      try (Connection conn = database())
      {
         // A plain object such as TIME has no cube, so it shows just its own mapping row, MONTH_ID
         // with include 0.
         assertEquals(Map.of("MONTH_ID", false),
               rows(new MeasureTableModel(conn, SALES_AW, new AWObject("TIME"))));
         // An AW name without a schema is taken whole.
         assertEquals(Map.of("MONTH_ID", false),
               rows(new MeasureTableModel(conn, new AW("SCOTT", "SALES"), new AWObject("TIME"))));
      }
   }

   @Test
   void noRowsOrAFailedQueryGiveAnEmptyTable() throws Exception
   {
      try (Connection conn = database();
           Connection empty = DriverManager.getConnection("jdbc:h2:mem:"))
      {
         // GEOGRAPHY has no mapping rows, so the model holds zero rows.
         assertEquals(0, new MeasureTableModel(conn, SALES_AW, new AWObject("GEOGRAPHY")).getRowCount());
         // The empty database has no olap_mappings table, so the query fails. The constructor must
         // still return a model, with zero rows, and not throw.
         MeasureTableModel failed = new MeasureTableModel(empty, SALES_AW, new AWObject("TIME"));
         assertEquals(0, failed.getRowCount());
         // The plugin closes each model when its dialog closes.
         failed.close();
      }
   }

   @Test
   void editsMadeInMeasTableAreWrittenToOlapMappings() throws Exception
   {
      try (Connection conn = database())
      {
         MeasTable table = new MeasTable(new MeasureTableModel(conn, SALES_AW, new AWObject("TIME")));
         // Cell editing runs on the event dispatch thread, and invokeAndWait finishes all three
         // edits before the database is read.
         SwingUtilities.invokeAndWait(() ->
         {
            table.editCellAt(0, 1);
            ((JTextField)table.getEditorComponent()).setText("MONTH_KEY");
            // Committing the edit writes MONTH_KEY to the TIME row in olap_mappings.
            table.getCellEditor().stopCellEditing();
            // AMOUNT is taken: the rejected name must not come back with the next edit of the row.
            table.editCellAt(0, 1);
            ((JTextField)table.getEditorComponent()).setText("AMOUNT");
            table.getCellEditor().stopCellEditing();
            // Column 0 is the Include checkbox, and ticking it stores include as 1.
            table.editCellAt(0, 0);
            ((JCheckBox)table.getEditorComponent()).setSelected(true);
            table.getCellEditor().stopCellEditing();
         });
         try (ResultSet rs = conn.createStatement().executeQuery(
               "SELECT include, column_name FROM olap_mappings WHERE object_name = 'TIME'"))
         {
            // The fixture has a single TIME row, so the first row read is the edited one, and it
            // must still hold MONTH_KEY.
            rs.next();
            assertEquals(1, rs.getInt(1));
            assertEquals("MONTH_KEY", rs.getString(2));
         }
      }
   }
}
