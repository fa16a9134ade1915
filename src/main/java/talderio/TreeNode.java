/*
 * Builds the Swing widgets for one drawn tree node: a value field with left- and right-child
 * fields below it, a caption over each, an address label, two arrows and an alternative circle
 * view with a bold centered label. The constructor lays everything out once from (x, y); later
 * calls only recolor, show, hide or copy text. setVisible picks the box view or the circle view
 * from showCircle, so setShowCircle must come first. Arrow and NodeCircle are only configured here
 * and paint when their draw methods get a Graphics.
 */
package talderio;

import java.awt.Color;
import java.awt.Font;
import java.awt.Rectangle;

import javax.swing.JLabel;
import javax.swing.JTextField;
import javax.swing.SwingConstants;

public class TreeNode{
    int x;
    int y;
    /**
     * Angle in degrees for the right-child arrow; the left arrow gets the mirrored angle -(180+a).
     */
    int a;
    /**
     * Width and height shared by every field and label, and the unit for the layout offsets below.
     */
    int xSize=30;
    int ySize=20;
    static Color background=new Color(216, 228, 248);
    /**
     * Holds the last setVisible argument for getVisible.
     */
    boolean visible;
    boolean showCircle=false;
    
    javax.swing.JTextField lc = new JTextField();
    javax.swing.JTextField node = new JTextField();
    javax.swing.JTextField rc = new JTextField();
    javax.swing.JLabel lcLabel = new JLabel();
    javax.swing.JLabel nodeLabel = new JLabel();
    javax.swing.JLabel rcLabel = new JLabel();
    javax.swing.JLabel nodeAddress = new JLabel();
    Arrow lcArrow;
    Arrow rcArrow;
    NodeCircle circle;
    javax.swing.JLabel circleLabel = new JLabel();
    
    public TreeNode(int xLoc, int yLoc, int aAngle){
        x=xLoc;
        y=yLoc;
        a=aAngle;
        node.setBounds(new Rectangle(x,y,xSize,ySize));
        // Children sit one row below and half a width to each side, overlapping the node's span:
        // with x=100, y=50 the node is at (100,50), lc at (85,70) and rc at (115,70).
        lc.setBounds(new Rectangle(node.getX()-xSize/2,node.getY()+ySize,xSize,ySize));
        rc.setBounds(new Rectangle(node.getX()+xSize/2,node.getY()+ySize,xSize,ySize));
        lcLabel.setHorizontalAlignment(SwingConstants.LEADING);
        lcLabel.setText("lc");
        // Each caption starts 16 px above its field and, being 20 px tall, overlaps the field's
        // top 4 px.
        lcLabel.setBounds(new Rectangle(lc.getX(),lc.getY()-16,xSize,ySize));
        nodeLabel.setHorizontalAlignment(SwingConstants.CENTER);
        nodeLabel.setText("node");
        nodeLabel.setBounds(new Rectangle(node.getX(),node.getY()-16,xSize,ySize));
        rcLabel.setHorizontalAlignment(SwingConstants.TRAILING);
        rcLabel.setText("rc");
        rcLabel.setBounds(new Rectangle(rc.getX(),rc.getY()-16,xSize,ySize));
        nodeAddress.setHorizontalAlignment(SwingConstants.TRAILING);
        nodeAddress.setText("123");
        // For the example above this places the address left of lc and slightly lower, at (52,
        // 82).
        nodeAddress.setBounds(new Rectangle(lc.getX()-xSize/2-18,rc.getY()-8+ySize,xSize,ySize));
        
        // Nodes with yLoc of 400 or more get zero-length arrows; higher up they are 20 px long.
        // Both arrows start under the middle of their child field, at (100, 90) and (130, 90) in
        // the example. With a = -60 the right arrow points down-right at -60 degrees and the left
        // one at -120, down-left, because Arrow subtracts the sine from y.
        if(yLoc<400){
            lcArrow=new Arrow(lc.getX()+15,lc.getY()+ySize,20,-(180+aAngle));
            rcArrow= new Arrow(rc.getX()+xSize-15,rc.getY()+ySize,20,aAngle);
        }
        else{
            lcArrow=new Arrow(lc.getX()+15,lc.getY()+ySize,0,-(180+aAngle));
            rcArrow= new Arrow(rc.getX()+xSize-15,rc.getY()+ySize,0,aAngle);
        
        }
        
        // Diameter 2*ySize = 40. setVisible later moves it to (node.x-7, node.y), so the circle
        // spans the 30 px node with 3 px to spare on the right.
        circle=new NodeCircle(0,0+ySize,2*ySize);
        circleLabel.setHorizontalAlignment(SwingConstants.CENTER);
        circleLabel.setText("");
        // The label runs from node.y+10 to node.y+30 and is 40 px wide from node.x-6, so its
        // centered text falls in the middle of the circle.
        circleLabel.setBounds(new Rectangle(node.getX()-6,node.getY()+ySize/2,xSize+10,ySize));
        // Style 1 is Font.BOLD.
        circleLabel.setFont(new Font("Tahoma", 1, 11));
    }
    
    /**
     * Recolors only the left-child field; node and rc keep their backgrounds.
     */
    public void setColor(Color c){
        lc.setBackground(c);
    }
    
    public void setShowCircle(boolean show){
        showCircle=show;
    }
    
    /**
     * Returns the node to a blank, hidden state: white fields and black text, with the circle and
     * both arrows set to the background color so any later drawing of them paints in that color.
     */
    public void intialize(){
        node.setBackground(Color.WHITE); 
        lc.setBackground(Color.WHITE);
        rc.setBackground(Color.WHITE);
        nodeLabel.setForeground(Color.BLACK);
        lcLabel.setForeground(Color.BLACK); 
        rcLabel.setForeground(Color.BLACK);
        nodeAddress.setForeground(Color.BLACK);
        circle.setColor(background);
        circleLabel.setVisible(false);
        lcArrow.setColor(background);
        rcArrow.setColor(background);
        setVisible(false);
    }
    
    /**
     * Unlike unHighlightTreeNode, this also resets the label colors to black. The circle goes
     * black rather than background, so it can still be seen.
     */
    public void unHighlight(){
        node.setBackground(Color.WHITE); 
        lc.setBackground(Color.WHITE);
        rc.setBackground(Color.WHITE); 
        nodeLabel.setForeground(Color.BLACK);
        lcLabel.setForeground(Color.BLACK); 
        rcLabel.setForeground(Color.BLACK);
        nodeAddress.setForeground(Color.BLACK);
        circle.setColor(Color.BLACK);
    }
    
    /**
     * The show branch never makes the arrows visible; only the hide branch touches them.
     */
    public void setVisible(boolean show){
        visible=show;
        if(show){
            // The circle view hides every box widget and moves the circle over the node.
            // circleLabel is shown in both views.
            if(showCircle){
                node.setVisible(false);
                lc.setVisible(false);
                rc.setVisible(false);
                nodeLabel.setVisible(false);
                lcLabel.setVisible(false);
                rcLabel.setVisible(false);
                nodeAddress.setVisible(false);
                
                circle.setLocation(node.getX()-7,node.getY());
                circle.setVisible(true);
                circleLabel.setVisible(true);
            }else{
                node.setVisible(true);
                lc.setVisible(true);
                rc.setVisible(true);
                nodeLabel.setVisible(true);
                lcLabel.setVisible(true);
                rcLabel.setVisible(true);
                nodeAddress.setVisible(true);
                circle.setLocation(0,0);
                circle.setVisible(false);
                circleLabel.setVisible(true);
            }
        }else{
            // Arrow.setVisible(false) only switches the arrow's color to the background, so a
            // later draw still paints it, in that color.
            lcArrow.setVisible(false);
            rcArrow.setVisible(false);
            node.setVisible(false);
            lc.setVisible(false);
            rc.setVisible(false);
            nodeLabel.setVisible(false);
            lcLabel.setVisible(false);
            rcLabel.setVisible(false);
            nodeAddress.setVisible(false);
            circle.setVisible(false);
            circleLabel.setVisible(false);
        }
    }
    
    /**
     * Gives pink fields and a red circle outline and leaves the labels alone; unHighlightTreeNode
     * undoes exactly these four changes.
     */
    public void highlightTreeNode(){
        node.setBackground(Color.PINK); 
        lc.setBackground(Color.PINK);
        rc.setBackground(Color.PINK);
        circle.setColor(Color.RED);
    }
    public void unHighlightTreeNode(){
        node.setBackground(Color.WHITE); 
        lc.setBackground(Color.WHITE);
        rc.setBackground(Color.WHITE); 
        circle.setColor(Color.BLACK);
    }
    
    public boolean getVisible(){
        return visible;
    }
    
    /**
     * Copies only text into targetNode. The target's colors, positions, visibility and showCircle
     * stay as they were.
     */
    public void copy(TreeNode targetNode){
        targetNode.lc.setText(lc.getText());
        targetNode.rc.setText(rc.getText());
        targetNode.node.setText(node.getText());
        targetNode.lcLabel.setText(lcLabel.getText());
        targetNode.rcLabel.setText(rcLabel.getText());
        targetNode.nodeLabel.setText(nodeLabel.getText());
        targetNode.rcLabel.setText(rcLabel.getText());
        targetNode.nodeAddress.setText(nodeAddress.getText());
        targetNode.circleLabel.setText(circleLabel.getText());
    }
}
