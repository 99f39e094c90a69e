/*
 * Places child components into the owner control's Swing container. For a JFrame owner, children
 * go into the content pane. For any other owner, a component whose size was never set is only
 * linked to the owner and not added to Swing. When the container uses GridBagLayout, a child's
 * location becomes its grid cell and its size becomes its cell span. A tab index other than -1
 * chooses the child's position within the container.
 */
package MDS3.beelucid.plugin.Windows.Forms;

import MDS3.beelucid.plugin.Collections.CollectionBase;
import MDS3.beelucid.plugin.ComponentModel.Component;

import java.awt.Container;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.swing.JFrame;

public class ControlCollection extends CollectionBase {
    private static final long serialVersionUID = 1L;
    private Control owner = null;

    /**
     * Every item must be a Component, or the cast throws a ClassCastException. Items go through
     * the two-argument-free Add, so they get its default anchor and fill.
     */
    public void AddRange(Object[] items) {
        for (int i = 0; i < items.length; i++) {
            Component c = (Component)items[i];
            Add(c);
        }
    }

    public ControlCollection(Control own) {
        owner = own;
    }

    public void Add(Component component, int gbc_anchor, int gbc_fill) {
        // The owner's Swing object must be an AWT Container. Otherwise an ArgumentException is
        // thrown before anything is changed.
        if (!(owner.getComponent() instanceof Container))
            throw new MDS3.beelucid.plugin.ArgumentException("Trying to add component to a non-container");

        Container c = (owner.getComponent() instanceof JFrame) ?
            ((JFrame)owner.getComponent()).getContentPane() :
            (Container)owner.getComponent();

        // Components without a size are only attached to the owner, not laid out
        if (!component.isSizeSet() && !(owner.getComponent() instanceof JFrame)) {
            // An unsized child on a non-frame owner stops here: it records the owner but never
            // appears in the Swing hierarchy.
            component.setControl(owner);
            return;
        }

        GridBagConstraints gbc = null;

        // If either size or location is null, the constraints keep their GridBagConstraints
        // defaults. Example: location (1,2) with size 3x1 gives gridx 1, gridy 2, gridwidth 3 and
        // gridheight 1, with equal weights and 5-pixel insets.
        if (c.getLayout() instanceof GridBagLayout) {
            // Location and size are used as grid cell and span
            gbc = new GridBagConstraints();

            if (component.get_Size() != null &&
                    component.get_Location() != null) {
                gbc.gridx = component.get_Location().get_X();
                gbc.gridy = component.get_Location().get_Y();
                gbc.gridwidth = (int) component.get_Size().getDimension().getWidth();
                gbc.gridheight = (int) component.get_Size().getDimension().getHeight();
                gbc.weightx = 0.5;
                gbc.weighty = 0.5;
                gbc.insets = new Insets(5, 5, 5, 5);
                gbc.fill = gbc_fill;
                gbc.anchor = gbc_anchor;
            }
        }

        // -1 means no tab index, so the child is appended. Any other value is the child's position
        // in the container. An index beyond the current child count makes Container.add throw.
        if (component.get_TabIndex() != -1) {
            if (gbc == null)
                c.add(component.getComponent(), component.get_TabIndex());
            else
                c.add(component.getComponent(), gbc, component.get_TabIndex());
        } else {
            if (gbc == null)
                c.add(component.getComponent());
            else
                c.add(component.getComponent(), gbc);
        }
    }

    public void Add(Component component) {
        // Uses anchor 2048 and horizontal fill, so children placed on a grid stretch across their
        // cells horizontally.
        Add(component, 2048, GridBagConstraints.HORIZONTAL);
    }
}
