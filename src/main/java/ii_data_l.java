import java.awt.Color;
import java.awt.Font;

// One input field of a program: where it stands, its type and lengths, its INPUT rule and its text.
public class ii_data_l {
	public int line = 0;
	public int column = 0;
	public String type1_s = "";
	public char type2_c = ' ';
	public int length0 = 0;  // cells shown
	public int length1 = 0;  // chars or digits
	public int length2 = 0;  // decimals
	public char mark2_c = ' ';
	/**
	 * The characters the INPUT rule accepts; see ii_section_l.
	 */
	public String input_s = "";
	/**
	 * The field's text as last committed.
	 */
	public String data_s = "";
	public String font_s = "";
	public Font Font_n;
	public Color Brush_n;  // background
}
