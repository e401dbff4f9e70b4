import java.awt.Color;
import java.awt.Font;
import java.util.ArrayList;

// The texts on the program's grid, one a cell: each is drawn when it is added, and all of them
// again when the screen is painted.
public class ii_paint_list_l {
	ii_z_l zz_n;
	ii_z_mt_l z_mt_p;
	/**
	 * Holds ii_paint_l entries, at most one for each line and column.
	 */
	public ArrayList<Object> pa_a = new ArrayList<Object>();

	public ii_paint_list_l(ii_z_l zz_n, ii_z_mt_l z_mt_p) {
		this.zz_n = zz_n;
		this.z_mt_p = z_mt_p;
	}
	public void add_v(String text_s, int line, int column, int length, String font_s, Font Font_n,
		Color Brush_n)    // ii_paint_list_l
	{
		ii_paint_l paint_n = null;
		// An entry at the same cell is reused, so painting a field again replaces its text instead
		// of stacking a second one.
		for (int p = 0; p < zz_n.count_pa_i(pa_a); ++p) {
			if (line == zz_n.at_pa(pa_a, p).line && column == zz_n.at_pa(pa_a, p).column) {
				paint_n = zz_n.at_pa(pa_a, p);
				break;
			}
		}
		if (null == paint_n) {
			paint_n = zz_n.add_pa(pa_a, new ii_paint_l());
		}
		paint_n.text_s = text_s;
		paint_n.line = line;
		paint_n.column = column;
		paint_n.length = length;
		paint_n.font_s = font_s;
		paint_n.Font_n = Font_n;
		paint_n.Brush_n = Brush_n;
		draw_v(paint_n);
	}
	public void paint_v() {  // ii_paint_list_l
		for (int p = 0; p < zz_n.count_pa_i(pa_a); ++p) {
			draw_v(zz_n.at_pa(pa_a, p));
		}
	}
	void draw_v(ii_paint_l paint_n) {  // ii_paint_list_l
		// Holders, so scroll_set_b can turn the program cell into a screen cell in place.
		ii_zz_l column_n = new ii_zz_l();
		ii_zz_l line_n = new ii_zz_l();
		column_n.i = paint_n.column;
		line_n.i = paint_n.line;
		// Off the screen or on the message line: nothing is drawn, but the entry stays for the
		// next paint.
		if (!z_mt_p.program_p.scroll_set_b(column_n, line_n)) {
			return;
		}
		// The text is cut to its cells and padded with blanks to fill them.
		String w_s = zz_n.set_form_length_s(paint_n.text_s, paint_n.length);
		z_mt_p.text_renderer_b(zz_n.Graphics_n, zz_n.pad_end_s(w_s, zz_n.length(w_s) + paint_n.length
			- zz_n.form_length(w_s)), column_n.i, line_n.i, paint_n.Font_n, Color.BLACK, paint_n.Brush_n, 0, 0, 0);
	}
}
