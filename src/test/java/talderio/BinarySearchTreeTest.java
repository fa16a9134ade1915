/*
 * Runs each job once through the buttons, as a user would, and reads the result back from the text
 * fields. The helpers in TreeTestBase build the tree in run mode, and tree() checks that the
 * slots, links and RAM rows agree with each other. The trace tests make the same job end alike in
 * run and trace mode.
 */
package talderio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/** One test a job, driven through the buttons. */
public class BinarySearchTreeTest extends TreeTestBase {

  @Test public void insertLinksTheNodeAndRefusesDuplicatesAndLevelFour() {
    insert("M", "F", "T");
    assertEquals("0:M 1:F 2:T", tree());
    insert("M");
    assertTrue(t.error.getText().startsWith("Error: The nodes key is already in the structure"));
    insert("C", "B", "A");
    // C is at slot 3 and B at slot 7, so A would need slot 2 * 7 + 1 = 15, past the 15 slots.
    assertEquals("Error: Node NOT inserted. This node would have to be inserted at tree level 4,", t.error.getText());
    assertEquals("0:M 1:F 2:T 3:C 7:B", tree());
  }

  @Test public void fetchReturnsTheClientDataOrNotFound() {
    // The number is set before the inserts, so both nodes store 555 and the fetch has to bring it
    // back.
    t.theNumber.setText("555");
    insert("M", "F");
    t.theAddress.setText("");
    t.theNumber.setText("");
    click("M", t.fetch);
    assertEquals("M St", t.theAddress.getText());
    assertEquals("555", t.theNumber.getText());
    click("Z", t.fetch);
    assertTrue(t.error.getText().startsWith("Error: Node NOT found"));
  }

  @Test public void deleteLeafOneChildAndTwoChildren() {
    // The slots are M 0, F 1, T 2, C 3, H 4 and W 6.
    insert("M", "F", "T", "C", "H", "W");
    click("C", t.delete);
    assertEquals("0:M 1:F 2:T 4:H 6:W", tree());
    click("T", t.delete);
    // T has only the child W, which moves up into slot 2.
    assertEquals("0:M 1:F 2:W 4:H", tree());
    click("M", t.delete);
    // H is the largest key left of M, so it moves from slot 4 to the root.
    assertEquals("0:H 1:F 2:W", tree());
  }

  @Test public void updateReplacesTheClientData() {
    insert("M", "F", "T");
    t.theAddress.setText("Elm");
    click("F", t.update);
    assertEquals("  *** ENTER the updated information into the client's node ***", t.error2.getText());
    t.stepUpdate.doClick();
    // The update rewrites the node's data without moving it.
    assertEquals("0:M 1:F 2:T", tree());
    t.theAddress.setText("");
    click("F", t.fetch);
    assertEquals("Elm", t.theAddress.getText());
  }

  @Test public void traceInsert() {
    traceEndsLikeRunMode(a -> a.insert, "H", "M", "F", "T", "C");
  }

  @Test public void traceFetch() {
    traceEndsLikeRunMode(a -> a.fetch, "H", "M", "F", "T", "H");
  }

  @Test public void traceDelete() {
    traceEndsLikeRunMode(a -> a.delete, "T", "M", "F", "T", "W");
  }

  @Test public void traceUpdate() {
    traceEndsLikeRunMode(a -> a.update, "T", "M", "F", "T");
    t.theAddress.setText("");
    // trace ends in Trace Mode, so this switches back before the run-mode fetch.
    t.changeMode.doClick();
    click("T", t.fetch);
    assertEquals("Elm", t.theAddress.getText());
  }

  @Test public void changeModeStepsUntilTheOperationIsComplete() {
    t.changeMode.doClick();
    assertEquals("Trace Mode", t.mode.getText());
    click("M", t.insert);
    assertTrue(t.step.isVisible());
    // While a step is pending, only step can be clicked, and the tree stays empty.
    assertFalse(t.insert.isVisible() || t.changeMode.isVisible() || t.operationComplete.isVisible());
    assertEquals("", tree());
    trace("M", t.insert);
    t.changeMode.doClick();
    assertEquals("Run Mode", t.mode.getText());
    insert("F");
    // In run mode an insert completes at once, with no step.
    assertTrue(t.operationComplete.isVisible());
    assertEquals("0:M 1:F", tree());
  }

  @Test public void changeGraphicSwitchesCirclesAndBoxes() {
    insert("M");
    assertTrue(t.tn[0].circle.visable);
    assertFalse(t.tn[0].node.isVisible());
    t.highLevel.doClick();
    assertEquals("Low Level", t.level.getText());
    assertFalse(t.tn[0].circle.visable);
    assertTrue(t.tn[0].node.isVisible() && t.tn[0].lc.isVisible() && t.tn[0].rc.isVisible() && t.tn[0].nodeAddress.isVisible());
    // Slot 1 holds no node, so its box stays hidden.
    assertFalse(t.tn[1].node.isVisible());
    t.highLevel.doClick();
    assertEquals("High Level", t.level.getText());
    assertTrue(t.tn[0].circle.visable);
  }

  @Test public void initializeEmptiesTheTreeAndCounters() {
    insert("M", "F");
    t.initialize.doClick();
    assertEquals("", tree());
    assertEquals("0", t.nAccesses.getText());
    assertEquals("0", t.nAvgAccesses.getText());
    insert("A");
    assertEquals("0:A", tree());
    // The average shows only the new insert, so initialize cleared the earlier counts too.
    assertEquals("6.00", t.nAvgAccesses.getText());
  }
}
