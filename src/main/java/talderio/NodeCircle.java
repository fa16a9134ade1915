/*
 * Draws an outline circle with Graphics.drawOval. The point (x, y) is the top-left corner of its
 * bounding box, and r is both width and height, so r is the diameter. When not visible it draws in
 * the fixed background color instead of c. drawCircle restores the Graphics color afterwards.
 */
package talderio;

import java.awt.Color;
import java.awt.Graphics;

public class NodeCircle{
    int x;
    int y;
    int r;
    Color c;
    boolean visable=false;
    static Color background=new Color(216, 228, 248);
    
    public NodeCircle(int xLoc, int yLoc, int radius){
        x=xLoc;
        y=yLoc;
        r=radius;
    }
    
    public void drawCircle(Graphics g){
        Color save=g.getColor();
        if(visable){
            g.setColor(c);
        }else{
            g.setColor(background);
        }
        g.drawOval(x,y,r,r);
        g.setColor(save);
    }
    
    public void setColor(Color C){
        c=C;
    }
    
    public void setLocation(int X, int Y){
        x=X;
        y=Y;
    }
    public int getX(){
        return x;
    }
    public int getY(){
        return y;
    }
    public void setVisible(boolean show){
        visable=show;
    }
}
