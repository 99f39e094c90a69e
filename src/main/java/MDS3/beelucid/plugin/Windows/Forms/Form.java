/*
 * Top-level window backed by a JFrame. The constructor picks a look and feel and makes closing the
 * frame exit the JVM. It also gives the frame a GridBagLayout, which makes ControlCollection place
 * children by grid cell. Text maps to the frame title. PerformLayout and ResumeLayout pack the
 * frame to its children's preferred sizes, and ResumeLayout also centres and shows it.
 */
package MDS3.beelucid.plugin.Windows.Forms;

import java.awt.Font;
import java.awt.GridBagLayout;
import java.awt.LayoutManager;

import javax.swing.JFrame;
import javax.swing.UIManager;
import javax.swing.plaf.FontUIResource;

public class Form extends ContainerControl {
    protected boolean keyPreview = false;
    protected boolean isInitializing = true;

  public boolean get_KeyPreview() {
    return keyPreview;
  }
  
  public void set_KeyPreview(boolean Value) {
    keyPreview = Value;
  }
  
  public Form() {
        component = new javax.swing.JFrame();
        try {
            // Tries the Windows look and feel first and falls back to the platform's system look
            // and feel.
            UIManager.setLookAndFeel("com.sun.java.swing.plaf.windows.WindowsLookAndFeel");
        } catch (Exception e) {
            try {
                UIManager.setLookAndFeel(UIManager.getSystemLookAndFeelClassName());
            } catch (Exception e1) {
                // If both attempts fail, the first exception is printed and the current look and
                // feel stays in place.
                e.printStackTrace();
            }
        }
        JFrame.setDefaultLookAndFeelDecorated(true);
        ((JFrame) getComponent()).setDefaultCloseOperation(javax.swing.JFrame.EXIT_ON_CLOSE);
        ((JFrame) getComponent()).setLayout(new GridBagLayout());

        // Plain default label font on non-Windows systems
        if (!java.io.File.separator.equals("\\")) {
            Font defaultFont = new Font("Dialog", Font.PLAIN, 10);
            UIManager.put("Label.font", new FontUIResource(defaultFont));
        }
    }
    public int ShowDialog() {
        return 0;
    }

    public void PerformLayout() {
        ((JFrame) component).pack();
    }

    public String get_Text() {
        JFrame jf = (JFrame) component;
        return jf.getTitle();
    }

    public void set_Text(String Value) {
        JFrame jf = (JFrame) component;
        jf.setTitle(Value);
    }

    public LayoutManager getLayout() {
        return ((JFrame) getComponent()).getLayout();
    }
    
    public void SuspendLayout() {
    }

    public void ResumeLayout() {
        ((JFrame) component).pack();
        ((JFrame) component).setLocationRelativeTo(null);
        // pack runs before setLocationRelativeTo(null), so centring uses the frame's final size.
        // The frame then becomes visible.
        getComponent().setVisible(true);
        getComponent().repaint();
    }

    /**
     * The boolean argument is not read. This behaves exactly like the no-argument ResumeLayout.
     */
    public void ResumeLayout(boolean value) {
        ((JFrame) component).pack();
        ((JFrame) component).setLocationRelativeTo(null);
        getComponent().setVisible(true);
        getComponent().repaint();
    }

}
