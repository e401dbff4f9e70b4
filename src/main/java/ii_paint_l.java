import java.awt.Color;
import java.awt.Font;

// One text painted on the program's grid.
public class ii_paint_l {
	public String text_s = "";
	public int line = 0;
	public int column = 0;
	/**
	 * The text is cut to this many cells and padded with blanks to fill them.
	 */
	public int length = 0;  // cells
	public String font_s = "";
	public Font Font_n;
	public Color Brush_n;  // background
}
