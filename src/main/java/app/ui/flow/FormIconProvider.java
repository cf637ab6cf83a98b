/*
 * Exposes a pa.b_2 label value and a boxed Integer icon.
 */
package app.ui.flow;

public interface FormIconProvider {

	public abstract pa.b_2 getLabel();
	
	public abstract Integer getIcon();
}
