/*
 * Wraps a JLabel. Alignment codes 0 to 8 map onto Swing's vertical and horizontal text position
 * and alignment. Setting text right-pads it with spaces until it roughly fills the label's current
 * pixel width, measured with the label's font metrics. Resizing runs the padding again, since it
 * depends on width. Setting a background colour also makes the label opaque so the colour is
 * painted.
 */
package MDS3.beelucid.plugin.Windows.Forms;

import MDS3.beelucid.plugin.Drawing.Color;
import MDS3.beelucid.plugin.Drawing.Size;

import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.image.BufferedImage;

import javax.swing.JLabel;
import javax.swing.SwingConstants;

public class Label extends Control {

    private static final long serialVersionUID = 1L;

    public Label() {
        component = new javax.swing.JLabel();
    }

    // Text align codes: 0-2 bottom, 3-5 middle, 6-8 top; each as center, left, right
    public int get_TextAlign() {
        // Only the text positions are read back. set_TextAlign writes both the positions and the
        // alignments, so a value set through it round-trips; for example, 7 sets TOP/LEFT and
        // reads back as 7.
        JLabel l = (JLabel)super.getComponent();
        int horiz = l.getHorizontalTextPosition();
        int vertical = l.getVerticalTextPosition();
        switch (vertical) {
            case SwingConstants.BOTTOM: {
                // Any horizontal position other than CENTER, LEFT or RIGHT falls through to 3. A
                // fresh JLabel, whose horizontal text position defaults to TRAILING, therefore
                // reports 3.
                switch (horiz) {
                    case SwingConstants.CENTER: return 0;
                    case SwingConstants.LEFT: return 1;
                    case SwingConstants.RIGHT: return 2;
                }
                return 3;
            }

            case SwingConstants.CENTER: {
                switch (horiz) {
                    case SwingConstants.CENTER: return 3;
                    case SwingConstants.LEFT: return 4;
                    case SwingConstants.RIGHT: return 5;
                }
                return 3;
            }

            case SwingConstants.TOP: {
                switch (horiz) {
                    case SwingConstants.CENTER: return 6;
                    case SwingConstants.LEFT: return 7;
                    case SwingConstants.RIGHT: return 8;
                }
                return 3;
            }
            
        }
        // A vertical position other than BOTTOM, CENTER or TOP also yields 3.
        return 3;
    }
    
    public void set_TextAlign(int Value) {
        JLabel l = (JLabel)super.getComponent();
        // Values outside 0 to 8 match no case and leave the label unchanged.
        switch (Value) {
            case 0: {
                l.setVerticalTextPosition(SwingConstants.BOTTOM);
                l.setVerticalAlignment(SwingConstants.BOTTOM);
                l.setHorizontalTextPosition(SwingConstants.CENTER);
                l.setHorizontalAlignment(SwingConstants.CENTER);
                break;
            }
            case 1: {
                l.setVerticalTextPosition(SwingConstants.BOTTOM);
                l.setVerticalAlignment(SwingConstants.BOTTOM);
                l.setHorizontalTextPosition(SwingConstants.LEFT);
                l.setHorizontalAlignment(SwingConstants.LEFT);
                break;
            }
            case 2: {
                l.setVerticalTextPosition(SwingConstants.BOTTOM);
                l.setVerticalAlignment(SwingConstants.BOTTOM);
                l.setHorizontalTextPosition(SwingConstants.RIGHT);
                l.setHorizontalAlignment(SwingConstants.RIGHT);
                break;
            }
            case 3: {
                l.setVerticalTextPosition(SwingConstants.CENTER);
                l.setVerticalAlignment(SwingConstants.CENTER);
                l.setHorizontalTextPosition(SwingConstants.CENTER);
                l.setHorizontalAlignment(SwingConstants.CENTER);
                break;
            }
            case 4: {
                l.setVerticalTextPosition(SwingConstants.CENTER);
                l.setVerticalAlignment(SwingConstants.CENTER);
                l.setHorizontalTextPosition(SwingConstants.LEFT);
                l.setHorizontalAlignment(SwingConstants.LEFT);
                break;
            }
            case 5: {
                l.setVerticalTextPosition(SwingConstants.CENTER);
                l.setVerticalAlignment(SwingConstants.CENTER);
                l.setHorizontalTextPosition(SwingConstants.RIGHT);
                l.setHorizontalAlignment(SwingConstants.RIGHT);
                break;
            }
            case 6: {
                l.setVerticalTextPosition(SwingConstants.TOP);
                l.setVerticalAlignment(SwingConstants.TOP);
                l.setHorizontalTextPosition(SwingConstants.CENTER);
                l.setHorizontalAlignment(SwingConstants.CENTER);
                break;
            }
            case 7: {
                l.setVerticalTextPosition(SwingConstants.TOP);
                l.setVerticalAlignment(SwingConstants.TOP);
                l.setHorizontalTextPosition(SwingConstants.LEFT);
                l.setHorizontalAlignment(SwingConstants.LEFT);
                break;
            }
            case 8: {
                l.setVerticalTextPosition(SwingConstants.TOP);
                l.setVerticalAlignment(SwingConstants.TOP);
                l.setHorizontalTextPosition(SwingConstants.RIGHT);
                l.setHorizontalAlignment(SwingConstants.RIGHT);
                break;
            }
        }
    }

    public Color get_BackColor() {
        return super.get_BackColor();
    }

    public void set_BackColor(Color Value) {
        ((javax.swing.JLabel)getComponent()).setOpaque(true);
        getComponent().setBackground(Value);
    }

    public String get_Text() {
        return ((javax.swing.JLabel)component).getText();
    }

    public void set_Text(String Value) {
        adjustAndSetText(Value);
    }

    protected void adjustAndSetText(String Value) {
        JLabel l = ((javax.swing.JLabel)getComponent());
        // getGraphics returns null while the label is not displayable. A 1x1 image then supplies a
        // Graphics object, set to the label's font so that measured widths match what the label
        // will draw.
        Graphics g = l.getGraphics();
        if (g == null) {
            BufferedImage image = new BufferedImage(1, 1, BufferedImage.TYPE_INT_ARGB);
            g = image.getGraphics();
            g.setFont(l.getFont());
        }

        FontMetrics fm = g.getFontMetrics();
        int textw = fm.stringWidth(Value);
        // An unsized label has width 0, so text is never padded before set_Size is called.
        int labelw = l.getSize().width;
        // Padding happens only when the text is narrower than the label. For example, 40-pixel
        // text in a 100-pixel label gets at least one space, and spaces keep being added until the
        // measured width reaches the label width.
        if (textw < labelw) {
            StringBuffer sb = new StringBuffer(Value);
            //Right-pad up to width of label only
            do {
                sb.append(' ');
            } while (fm.stringWidth(sb.toString() + 10) < labelw);
            Value = sb.toString();
        }
        l.setText(Value);
    }

    public Size get_Size() {
        return super.get_Size();
    }

    public void set_Size(Size Value) {
        super.set_Size(Value);
        // The current text is re-padded for the new width. get_Text returns the already padded
        // string, so earlier spaces remain and shrinking the label does not remove them.
        adjustAndSetText(get_Text());
    }
}
