/*
 * Draws a straight line from (x, y) at angle theta, in degrees counterclockwise on screen, with an
 * optional two-stroke arrowhead at its far end. The color c starts as the background color, so an
 * arrow paints in that color until setVisible(true) or setColor changes it. setVisible(false)
 * hides it only by going back to that color.
 */
package talderio;

import static java.lang.Math.*;

import java.awt.Color;
import java.awt.Graphics;

public class Arrow{
    private int length;
    private int x;
    private int y;
    private int theta;
    static Color background=new Color(216, 228, 248);
    Color c = background;
    
    public Arrow(int X, int Y, int Length, int Theta){
        length=Length;
        x=X;
        y=Y;
        theta=Theta;
    }
    
    public void drawArrow(Graphics g, boolean arrow){
        // Saving and restoring leaves the caller's Graphics color as it was after the draw.
        Color save = g.getColor();
        g.setColor(c);
        // Screen y grows downward, hence y minus sin. With length 20, anf = atan(7/10), about 0.61
        // rad, and l = sqrt(149), about 12.2.
        double anf = atan(7.0/(length - 10.0));
        double l = abs(sqrt(pow(length-10,2)+pow(-7,2)));
        int xend=(int)(x+length*cos(2*PI*theta/360));
        int yend=(int)(y-length*sin(2*PI*theta/360));
        // Barb bases lie at distance l from the start, turned by plus and minus anf from the
        // shaft, which puts them 10 px back from the tip and 7 px to each side.
        int xVend=(int)(x+l*cos(2*PI*theta/360+anf));
        int yVend1=(int)(y-l*sin(2*PI*theta/360+anf));
        int yVend2=(int)(y-l*sin(2*PI*theta/360-anf));
        int xVend2=(int)(x+l*cos(2*PI*theta/360-anf));
        
        g.drawLine(x,y,xend,yend);
        if(arrow){
            g.drawLine(xVend,yVend1,xend,yend);
            g.drawLine(xVend2,yVend2,xend,yend);
        }
        g.setColor(save);
    }
    
    public void setVisible(boolean visible){
        if(visible){
            c = Color.BLACK;
        }else{
            c = background;
        }
    }
    
    public void setColor(Color C){
        c = C;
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
    public void setTheta(int t){
        theta=t;
    }
    public void setLength(int l){
        length=l;
    }
};
