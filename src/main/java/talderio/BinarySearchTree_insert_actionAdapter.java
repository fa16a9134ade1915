package talderio;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Sends action events to BinarySearchTree.insert_actionPerformed. It keeps no state besides that
 * target.
 */
class BinarySearchTree_insert_actionAdapter implements ActionListener
{
    private BinarySearchTree adaptee;
    BinarySearchTree_insert_actionAdapter(BinarySearchTree adaptee)
    {
        this.adaptee = adaptee;
    }
    public void actionPerformed(ActionEvent e)
    {
        adaptee.insert_actionPerformed(e);
    }
}
