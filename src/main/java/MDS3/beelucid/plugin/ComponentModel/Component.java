/*
 * Wraps an AWT component and exposes property-style getters and setters for text, size, location,
 * colors, enabled state, name and border, each passed on to that component. Text is read and
 * written through reflection, by calling getText and setText on whatever class the component has.
 * The component joins its control's Controls collection once both its size and its location have
 * been set, in either order. Many members, such as BeginInit, TabStop and AutoSize, do nothing or
 * return fixed values.
 */
package MDS3.beelucid.plugin.ComponentModel;

import MDS3.beelucid.plugin.Drawing.Color;
import MDS3.beelucid.plugin.Drawing.Graphics;
import MDS3.beelucid.plugin.Drawing.Point;
import MDS3.beelucid.plugin.Drawing.Size;
import MDS3.beelucid.plugin.Windows.Forms.Control;

import java.awt.Dimension;
import java.awt.Font;
import java.lang.reflect.Method;

import javax.swing.BorderFactory;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JTextField;
import javax.swing.border.CompoundBorder;
import javax.swing.border.LineBorder;

public class Component implements ISupportInitialize
	{
	/**
	 * Only stored and returned by get_Parent and set_Parent; the control field is the one whose
	 * Controls collection this component joins.
	 */
	protected Control parent=null;
	protected java.awt.Component component=null;
	protected Object componentObject=null;
	/**
	 * set_TabIndex ignores its argument, so this stays -1 unless a subclass assigns it.
	 */
	protected int tabIndex = -1;
	protected boolean visible=true;
	protected Control control=null;
	protected String text="";
	/**
	 * These record whether set_Size and set_Location have run; once both are true, every later
	 * call to either one calls Add again.
	 */
	protected boolean isSizeSet=false;
	protected boolean isLocationSet=false;
	protected Font font=null;
	
	public java.awt.Component getComponent(){return component;}
	
	public Control getControl(){return control;}
	public void setControl(Control c){control=c;}
	
	public void BeginInit(){}
	
	public void EndInit(){}
	
	public void Dispose(){}
	
	protected void Dispose(boolean disposing){}
	
	public boolean get_TabStop(){return false;}
	
	public void set_TabStop(boolean Value){}
	
	public void set_UseVisualStyleBackColor(boolean Value){}
	
	public boolean get_UseVisualStyleBackColor(){return false;}
	
	public void SuspendLayout(){}
	
	public Class GetType(){return getClass();}
		
	public void setComponentObject(Object o){componentObject=o;}
	
	public Graphics CreateGraphics(){return new Graphics();}
	
	public Control get_Parent(){return parent;}
	
	public void set_Parent(Control Value){parent = Value;}
	
	/**
	 * Like most forwarding members here, this needs a non-null component, or a
	 * NullPointerException is thrown.
	 */
	public boolean get_Enabled() {return component.isEnabled();}
	
	public void set_Enabled(boolean Value) {component.setEnabled(Value);}
	
	/**
	 * Uses the AWT component when one is set and falls back to componentObject only when it is
	 * null.
	 */
	public Object getComponentObject(){if(component!=null){return component;}else{return componentObject;}}
	
	public boolean isLocationSet(){return isLocationSet;}
	
	public boolean isSizeSet(){return isSizeSet;}
	
	public void Refresh(){}
	
	public int get_TabIndex(){return tabIndex;}
	
	public void set_TabIndex(int Value){}
	
	public void set_Name(String n){component.setName(n);}
	
	public String get_Name(){return component.getName();}
	
	public Point get_Location(){java.awt.Point p=component.getLocation();return new Point(p.getX(),p.getY());}
	
	public void set_Location(Point point)
		{
		component.setLocation(new java.awt.Point(point.get_X(),point.get_Y()));
		isLocationSet=true;
		// the component is added to its control once both size and location are known
		if(isSizeSet()){if(getControl()!=null){getControl().get_Controls().Add(this);}}
		}	
	
	/**
	 * Calls a public no-argument getText on the component's runtime class; if there is none, the
	 * call fails or the result is null, the error goes to standard error and "" is returned.
	 */
	public String get_Text() 
		{
		String text="";
	    try
			{
	      	Class cls = Class.forName(component.getClass().getName());
 	      	Method meth = cls.getMethod("getText");
	      	Object[] arglist = new Object[0];
	      	Object o = meth.invoke(component,arglist);
	      	text=o.toString();
	    	}
	    catch (Throwable e){System.err.println(e);}
	    return text;
	  	}
 
  	/**
  	 * Calls setText(String) through reflection; for a component without it, the error is printed
  	 * and the text is left as it was.
  	 */
  	public void set_Text(String text)
		{
	    try
			{
  	      	Class cls = Class.forName(component.getClass().getName());
 	      	Class[] partypes = new Class[] {String.class};
  	      	Method meth = cls.getMethod("setText",partypes);
   	      	Object[] arglist = new Object[]{text};
  	      	meth.invoke(component,arglist);
	    	}
	    catch(Throwable e) {System.err.println(e);}
	  	}
	
	public Size get_Size(){Dimension d=component.getSize();return new Size(d.getWidth(),d.getHeight());}
	
	public void set_Size(Size Value)
		{		
		component.setSize(Value.getDimension()); 
		// The size is also set as the preferred size so layout managers use it, and labels and
		// text fields get it as a minimum so layouts cannot shrink them below it.
		component.setPreferredSize(Value.getDimension());
		if((getComponent() instanceof JLabel) || (getComponent() instanceof JTextField)){component.setMinimumSize(Value.getDimension());}
		isSizeSet=true;
		// Mirrors set_Location: whichever of the two setters runs second adds the component to the
		// control.
		if(isLocationSet()){if(getControl()!=null){getControl().get_Controls().Add(this);}}
		}
		
	/**
	 * Builds a new Color from the background's packed RGB int each time it is called.
	 */
	public Color get_BackColor(){return new Color(getComponent().getBackground().getRGB());}
	
	public void set_BackColor(Color Value){getComponent().setBackground(Value);}
	
	public Color get_ForeColor(){return new Color(getComponent().getForeground().getRGB());}
	
	public void set_ForeColor(Color Value){getComponent().setForeground(Value);}
	
	// border styles: 0 = none, 1 = single line, 2 = 3D
	public int get_BorderStyle()
		{
		// A non-JComponent, a missing border, or any border other than a CompoundBorder or a
		// LineBorder all read as 0.
		if(!(component instanceof JComponent)){return 0;}		
		JComponent jc=(JComponent)component;		
		if(jc.getBorder() instanceof CompoundBorder){return 2;}
		if(jc.getBorder() instanceof LineBorder){return 1;}			
		return 0;
		}
	
	public void set_BorderStyle(int Value)
		{		
		if(!(component instanceof JComponent)){return;}		
		JComponent jc=(JComponent)component;
		// Style 0 and any unlisted value leave the current border in place instead of removing it.
		switch(Value)
			{
			case 0:	
				break;
			case 1:	
				jc.setBorder(BorderFactory.createLineBorder(java.awt.Color.blue));				
				break;	
			case 2:	
				jc.setBorder(BorderFactory.createLoweredBevelBorder());	
				break;					
			}
		}
	
	/**
	 * All three layout calls only make the component visible; none of them lays anything out.
	 */
	public void ResumeLayout()
		{
		getComponent().setVisible(true);
		}
		
	public void ResumeLayout(boolean performLayout)
		{
		getComponent().setVisible(true);
		}
		
	public void PerformLayout()
		{
		getComponent().setVisible(true);
		}
		
	public void set_AutoSize(boolean Value){}
	
	public boolean get_AutoSize(){return false;}
	}
