package talderio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import javax.swing.JButton;

import org.junit.Test;

/** The counting rules the jobs rest on. */
public class BinarySearchTreeRulesTest extends TreeTestBase {

  // ---------------------------------------------------------------- memory access counts

  @Test public void fetchCountsFourAtTheRootAndSevenAtItsLeftChildInBothModes() {
    insert("M", "F");
    click("M", t.fetch);
    assertEquals(4, accesses());
    click("F", t.fetch);
    assertEquals(7, accesses());
    trace("M", t.fetch);
    assertEquals(4, accesses());
    trace("F", t.fetch);
    assertEquals(7, accesses());
  }

  @Test public void averageCountsEveryOperationOnce() {
    insert("M");
    click("M", t.fetch);
    assertEquals("5.00", t.nAvgAccesses.getText());
    click("M", t.update);
    t.stepUpdate.doClick();
    assertEquals((6 + 4 + accesses()) / 3.0, Double.parseDouble(t.nAvgAccesses.getText()), 0.005);
  }

  @Test public void failedOperationsCountAlikeInBothModes() {
    insert("M", "F", "C", "B");
    String[] keys = {"Z", "A", "D", "M", "A"};
    JButton[] buttons = {t.fetch, t.fetch, t.delete, t.insert, t.insert};
    for (int i = 0; i < keys.length; i++) {
      click(keys[i], buttons[i]);
      int run = accesses();
      trace(keys[i], buttons[i]);
      assertEquals(keys[i] + " " + buttons[i].getText(), run, accesses());
      t.changeMode.doClick();
    }
    assertEquals("0:M 1:F 3:C 7:B", tree());
  }
}
