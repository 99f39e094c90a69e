/*
 * Base wrapper for controls backed by a Swing component, which subclass constructors create in the
 * inherited component field. It holds a child collection owned by this control, plus menu and
 * context menu references. Client size reads and writes that Swing component's size. There are
 * three event bridges, one each for click, mouse-down and parent-changed. Each gets handlers
 * through a reflective lookup of a caller-named public method taking (Object, specific args
 * class). A failed lookup is printed and adds nothing.
 */
package MDS3.beelucid.plugin.Windows.Forms;

import MDS3.beelucid.EventBridge;
import MDS3.beelucid.plugin.ComponentModel.Component;
import MDS3.beelucid.plugin.Drawing.Size;
import MDS3.beelucid.plugin.Drawing.SizeF;

import java.awt.Dimension;

public class Control extends Component {
  protected ControlCollection controls = null;
  protected Menu menu = null;
  protected ContextMenu contextMenu = null;
  
  public Control() {
    // The collection keeps this control as its owner, so children added through it go into this
    // control's Swing container.
    controls = new ControlCollection(this);
  }

  public Menu get_Menu() {
    return menu;
  }
  
  public void set_Menu(Menu Value) {
    menu = Value;
  }
  
  public ContextMenu get_ContextMenu() {
    return contextMenu;
  }

  public void set_ContextMenu(ContextMenu Value) {
    contextMenu = Value;
  }
  
  public ControlCollection get_Controls() {
    return controls;
  }

  public SizeF get_AutoScaleDimensions() {
    return null;
  }

  public void set_AutoScaleDimensions(SizeF Value) {
  }

  public Object get_AutoScaleMode() {
    return null;
  }

  public void set_AutoScaleMode(Object Value) {
  }

  public void set_ClientSize(Size Value) {
    // This relies on the subclass constructor having already set component. Value must not be
    // null.
    component.setSize(Value.getDimension());
  }

  public Size get_ClientSize() {
    Dimension d = component.getSize();
    return new Size(d.getWidth(), d.getHeight());
  }

  public EventBridge Click = new EventBridge();

  public void initHandlersForClick(Object obj, String handlerName) {
    ClickEventHandler Handles = null;
    try {
      Class[] parmTypes = new Class[]
          {Object.class, ClickEventArgs.class};
      // The method must declare exactly (Object, ClickEventArgs). A handler declared with plain
      // EventArgs parameters fails this lookup.
      Handles = new ClickEventHandler(obj,
          obj.getClass().getMethod(handlerName, parmTypes));
      Click.addHandler(Handles);
    } catch (Exception ex) {
      System.out.println(ex.getMessage());
      ex.printStackTrace();
    }
  }

  public EventBridge MouseDown = new EventBridge();

  public void initHandlersForMouseDown(Object obj, String handlerName) {
    MouseDownEventHandler Handles = null;
    try {
      Class[] parmTypes = new Class[]
          {Object.class, MouseDownEventArgs.class};
      Handles = new MouseDownEventHandler(obj,
          obj.getClass().getMethod(handlerName, parmTypes));
      MouseDown.addHandler(Handles);
    } catch (Exception ex) {
      System.out.println(ex.getMessage());
      ex.printStackTrace();
    }
  }
  
  public EventBridge ParentChanged = new EventBridge();

  public void initHandlersForParentChanged(Object obj, String handlerName) {
    ParentChangedEventHandler Handles = null;
    try {
      Class[] parmTypes = new Class[]
          {Object.class, ParentChangedEventArgs.class};
      Handles = new ParentChangedEventHandler(obj,
          obj.getClass().getMethod(handlerName, parmTypes));
      ParentChanged.addHandler(Handles);
    } catch (Exception ex) {
      System.out.println(ex.getMessage());
      ex.printStackTrace();
    }
  }

}
