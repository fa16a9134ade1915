/*
 * Forwards every ActionEvent it receives, unchanged, to stepFetch_actionPerformed on the
 * BinarySearchTree given to its constructor.
 */
package talderio;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class BinarySearchTree_stepFetch_actionAdapter implements ActionListener
{
    private BinarySearchTree adaptee;
    BinarySearchTree_stepFetch_actionAdapter(BinarySearchTree adaptee)
    {
        this.adaptee = adaptee;
    }
    public void actionPerformed(ActionEvent e)
    {
        adaptee.stepFetch_actionPerformed(e);
    }
}
