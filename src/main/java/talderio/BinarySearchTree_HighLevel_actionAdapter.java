/*
 * Forwards every ActionEvent it receives, unchanged, to HighLevel_actionPerformed on the
 * BinarySearchTree given to its constructor.
 */
package talderio;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class BinarySearchTree_HighLevel_actionAdapter implements ActionListener
{
    private BinarySearchTree adaptee;
    BinarySearchTree_HighLevel_actionAdapter(BinarySearchTree adaptee)
    {
        this.adaptee = adaptee;
    }
    public void actionPerformed(ActionEvent e)
    {
        adaptee.HighLevel_actionPerformed(e);
    }
}
