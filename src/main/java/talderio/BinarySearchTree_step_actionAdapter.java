package talderio;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Sends action events to BinarySearchTree.step_actionPerformed. It keeps no state besides that
 * target.
 */
class BinarySearchTree_step_actionAdapter implements ActionListener
{
    private BinarySearchTree adaptee;
    BinarySearchTree_step_actionAdapter(BinarySearchTree adaptee)
    {
        this.adaptee = adaptee;
    }
    public void actionPerformed(ActionEvent e)
    {
        adaptee.step_actionPerformed(e);
    }
}
