/*
 * Forwards every ActionEvent it receives, unchanged, to changeMode_actionPerformed on the
 * BinarySearchTree given to its constructor.
 */
package talderio;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class BinarySearchTree_changeMode_actionAdapter implements ActionListener
{
    private BinarySearchTree adaptee;
    BinarySearchTree_changeMode_actionAdapter(BinarySearchTree adaptee)
    {
        this.adaptee = adaptee;
    }
    public void actionPerformed(ActionEvent e)
    {
        adaptee.changeMode_actionPerformed(e);
    }
}
