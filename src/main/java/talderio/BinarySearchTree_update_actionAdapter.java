/*
 * Forwards every ActionEvent it receives, unchanged, to update_actionPerformed on the
 * BinarySearchTree given to its constructor.
 */
package talderio;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class BinarySearchTree_update_actionAdapter implements ActionListener
{
    private BinarySearchTree adaptee;
    BinarySearchTree_update_actionAdapter(BinarySearchTree adaptee)
    {
        this.adaptee = adaptee;
    }
    public void actionPerformed(ActionEvent e)
    {
        adaptee.update_actionPerformed(e);
    }
}
