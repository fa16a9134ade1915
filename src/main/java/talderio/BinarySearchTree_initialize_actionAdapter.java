package talderio;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Sends action events to BinarySearchTree.initialize_actionPerformed. It keeps no state besides that
 * target.
 */
class BinarySearchTree_initialize_actionAdapter implements ActionListener
{
    private BinarySearchTree adaptee;
    BinarySearchTree_initialize_actionAdapter(BinarySearchTree adaptee)
    {
        this.adaptee = adaptee;
    }
    public void actionPerformed(ActionEvent e)
    {
        adaptee.initialize_actionPerformed(e);
    }
}
