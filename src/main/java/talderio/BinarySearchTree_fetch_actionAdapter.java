/*
 * Forwards every ActionEvent it receives, unchanged, to fetch_actionPerformed on the
 * BinarySearchTree given to its constructor.
 */
package talderio;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class BinarySearchTree_fetch_actionAdapter implements ActionListener
{
    private BinarySearchTree adaptee;
    BinarySearchTree_fetch_actionAdapter(BinarySearchTree adaptee)
    {
        this.adaptee = adaptee;
    }
    public void actionPerformed(ActionEvent e)
    {
        adaptee.fetch_actionPerformed(e);
    }
}
