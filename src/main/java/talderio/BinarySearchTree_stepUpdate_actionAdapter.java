/*
 * Forwards every ActionEvent it receives, unchanged, to stepUpdate_actionPerformed on the
 * BinarySearchTree given to its constructor.
 */
package talderio;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class BinarySearchTree_stepUpdate_actionAdapter implements ActionListener
{
    private BinarySearchTree adaptee;
    BinarySearchTree_stepUpdate_actionAdapter(BinarySearchTree adaptee)
    {
        this.adaptee = adaptee;
    }
    public void actionPerformed(ActionEvent e)
    {
        adaptee.stepUpdate_actionPerformed(e);
    }
}
