package talderio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.function.Function;

import javax.swing.JButton;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import org.junit.Before;
import org.junit.Rule;
import org.junit.rules.TestRule;
import org.junit.runners.model.Statement;

/**
 * Creates the applet as main does and drives it as a user does, every test on the event thread.
 */
public abstract class TreeTestBase {
  BinarySearchTree t;

  @Rule public TestRule onEventThread = (base, description) -> new Statement() {
    public void evaluate() throws Throwable {
      Throwable[] thrown = new Throwable[1];
      SwingUtilities.invokeAndWait(() -> {
        try { base.evaluate(); } catch (Throwable e) { thrown[0] = e; }
      });
      if (thrown[0] != null) throw thrown[0];
    }
  };

  @Before public void create() {
    t = new BinarySearchTree();
    t.init();
  }

  void click(String name, JButton button) {
    t.theName.setText(name);
    button.doClick();
  }

  /** Inserts each name in run mode, with the address "name St". */
  void insert(String... names) {
    for (String name : names) {
      t.theAddress.setText(name + " St");
      click(name, t.insert);
    }
  }

  /** Clicks the button, then whichever Next Step shows until the operation completes. */
  void trace(String name, JButton button) {
    if (t.mode.getText().equals("Run Mode")) t.changeMode.doClick();
    click(name, button);
    for (int i = 0; i < 40 && !t.operationComplete.isVisible(); i++) {
      for (JButton next : new JButton[] {t.step, t.stepFetch, t.stepDelete, t.stepUpdate}) {
        if (next.isVisible()) { next.doClick(); break; }
      }
    }
    assertTrue("operation completes", t.operationComplete.isVisible());
  }

  /**
   * Runs the operation on the tree built of keys in run mode, then again in trace mode; both must
   * end alike. Returns the tree.
   */
  String traceEndsLikeRunMode(Function<BinarySearchTree, JButton> button, String key, String... keys) {
    insert(keys);
    t.theAddress.setText("Elm");
    click(key, button.apply(t));
    if (t.stepUpdate.isVisible()) t.stepUpdate.doClick();
    String run = tree() + " accesses " + accesses() + " " + t.theAddress.getText();
    create();
    insert(keys);
    t.theAddress.setText("Elm");
    trace(key, button.apply(t));
    assertEquals(run, tree() + " accesses " + accesses() + " " + t.theAddress.getText());
    return tree();
  }

  int accesses() {
    return Integer.parseInt(t.nAccesses.getText());
  }

  /**
   * The occupied slots as "slot:key", after checking that root, every lc and rc, the circles and
   * the RAM rows agree with them.
   */
  String tree() {
    StringBuilder slots = new StringBuilder();
    int nodes = 0, rows = 0;
    assertEquals("root", t.clientNodeIndex[0] == -1 ? "null" : t.tn[0].nodeAddress.getText(), t.h.getText());
    for (int i = 0; i < 15; i++) {
      int row = t.clientNodeIndex[i];
      if (t.ramAddress[i].isVisible()) rows++;
      if (row == -1) { assertFalse("slot " + i + " hidden", t.tn[i].getVisible()); continue; }
      nodes++;
      assertTrue("slot " + i + " shown", t.tn[i].getVisible());
      assertEquals(t.ramAddress[row].getText(), t.tn[i].node.getText());
      assertEquals(t.name[row].getText(), t.tn[i].circleLabel.getText());
      for (int child = 2 * i + 1; child <= 2 * i + 2; child++) {
        JTextField link = child % 2 == 1 ? t.tn[i].lc : t.tn[i].rc;
        boolean occupied = child < 15 && t.clientNodeIndex[child] != -1;
        assertEquals("link to " + child, occupied ? t.tn[child].nodeAddress.getText() : "null", link.getText());
      }
      slots.append(' ').append(i).append(':').append(t.name[row].getText());
    }
    assertEquals("RAM rows", nodes, rows);
    return slots.toString().trim();
  }
}
