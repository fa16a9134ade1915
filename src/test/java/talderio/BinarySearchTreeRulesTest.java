/*
 * Checks how memory accesses are counted and averaged, how deleting a node with two children moves
 * the tree, and how trace mode reaches the same end as run mode. Each test builds a fresh applet
 * through TreeTestBase, then inserts keys in run mode and either clicks one job button or steps it
 * through with trace. tree() checks the slots and links after each change, and accesses() reads
 * the count of the last operation.
 */
package talderio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import javax.swing.JButton;

import org.junit.Test;

/** The counting rules, the two-children delete and the trace paths the jobs rest on. */
public class BinarySearchTreeRulesTest extends TreeTestBase {

  // ---------------------------------------------------------------- memory access counts

  @Test public void fetchCountsFourAtTheRootAndSevenAtItsLeftChildInBothModes() {
    // M sits at slot 0 and F at slot 1, so one level down costs three more accesses.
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
    // Inserting into an empty tree costs 6 and fetching the root costs 4, so the average is (6 +
    // 4) / 2 = 5.00.
    insert("M");
    click("M", t.fetch);
    assertEquals("5.00", t.nAvgAccesses.getText());
    click("M", t.update);
    t.stepUpdate.doClick();
    // The update is counted only once stepUpdate finishes it, giving a third operation in the
    // average.
    assertEquals((6 + 4 + accesses()) / 3.0, Double.parseDouble(t.nAvgAccesses.getText()), 0.005);
  }

  @Test public void failedOperationsCountAlikeInBothModes() {
    // The tree holds M, F, C and B, with B at slot 7 on level 3, so inserting A would need level
    // 4.
    insert("M", "F", "C", "B");
    String[] keys = {"Z", "A", "D", "M", "A"};
    JButton[] buttons = {t.fetch, t.fetch, t.delete, t.insert, t.insert};
    for (int i = 0; i < keys.length; i++) {
      click(keys[i], buttons[i]);
      int run = accesses();
      trace(keys[i], buttons[i]);
      assertEquals(keys[i] + " " + buttons[i].getText(), run, accesses());
      // trace leaves the applet in Trace Mode, so this click switches back and the next key runs
      // in Run Mode again.
      t.changeMode.doClick();
    }
    assertEquals("0:M 1:F 3:C 7:B", tree());
  }

  // ---------------------------------------------------------------- delete with two children

  @Test public void twoChildrenDeleteWhereTheLeftChildIsTheMaximum() {
    // With F, E, I, C, A, D, the left child E has no right child, so E itself replaces F and its
    // subtree moves up one level.
    assertEquals("0:E 1:C 2:I 3:A 4:D", traceEndsLikeRunMode(a -> a.delete, "F", "F", "E", "I", "C", "A", "D"));
    t.changeMode.doClick();
    click("C", t.delete);
    assertEquals("0:E 1:A 2:I 4:D", tree());
    create();
    assertEquals("0:M 1:C 2:T 4:H", traceEndsLikeRunMode(a -> a.delete, "F", "M", "F", "T", "C", "H"));
  }

  /**
   * The left subtree is F, then H; H has no right child, so H replaces M and its left child G
   * takes H's slot 4.
   */
  @Test public void twoChildrenDeleteWalksRightToTheMaximum() {
    assertEquals("0:H 1:F 2:T 3:C 4:G", traceEndsLikeRunMode(a -> a.delete, "M", "M", "F", "T", "C", "H", "G"));
    create();
    // K is H's right child at slot 10 and has no children, so slot 10 is simply emptied.
    assertEquals("0:K 1:F 2:T 3:C 4:H", traceEndsLikeRunMode(a -> a.delete, "M", "M", "F", "T", "C", "H", "K"));
  }

  // ---------------------------------------------------------------- trace update

  @Test public void traceUpdateInsertHalfExplainsInsertsFirstStep() {
    insert("M", "F", "T");
    t.changeMode.doClick();
    click("T", t.update);
    while (!t.stepUpdate.isVisible()) t.stepDelete.doClick();
    t.stepUpdate.doClick();
    assertEquals("Reference variables c and p have been set pointing to the root of the tree", t.error.getText());
    assertEquals(t.update.getX(), t.step.getX());
  }

  @Test public void failedTraceUpdateLeavesTheNextInsertAPlainInsert() {
    trace("Q", t.update);
    assertEquals("Error: Node not found, the tree is empty (root == null)", t.error.getText());
    trace("A", t.insert);
    // 6 matches a plain insert into an empty tree, so the failed update adds nothing to it.
    assertEquals(6, accesses());
    assertEquals(t.insert.getX(), t.step.getX());
    assertFalse(t.updateClick);
    assertTrue(t.update.isVisible());
  }
}
