package talderio;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Sends action events to BinarySearchTree.jButton1_actionPerformed. It keeps no state besides that
 * target.
 */
class BinarySearchTree_jButton1_actionAdapter implements ActionListener
{
    private BinarySearchTree adaptee;
    BinarySearchTree_jButton1_actionAdapter(BinarySearchTree adaptee)
    {
        this.adaptee = adaptee;
    }
    public void actionPerformed(ActionEvent e)
    {
        adaptee.jButton1_actionPerformed(e);
    }
}
