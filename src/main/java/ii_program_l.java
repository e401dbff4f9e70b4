import java.awt.Color;
import java.util.ArrayList;

// The program: its fields, loaded from the program file, with the paint list, the message line
// and the scrolling of the screen over the program's lines.
public class ii_program_l {
	ii_z_l zz_n;
	ii_z_mt_l z_mt_p;
	/**
	 * ii_data_l entries in file order; now_cnt and the window's sw_focus index them.
	 */
	public ArrayList<Object> da_now_ap = new ArrayList<Object>();
	public int now_cnt = 0;
	public String now_kind_s = "DATA";
	public ii_paint_list_l paint_list_n;
	public ii_section_l section_n;
	public String msg_s = "";
	/**
	 * The highest program line of any field, whatever the order; scrolling stops there.
	 */
	int last_line = 0;

	public ii_program_l(ii_z_l zz_n, ii_z_mt_l z_mt_p) {
		this.zz_n = zz_n;
		this.z_mt_p = z_mt_p;
		paint_list_n = new ii_paint_list_l(zz_n, z_mt_p);
		section_n = new ii_section_l(zz_n, z_mt_p);
	}
	public void load_v(String file_s) {  // ii_program_l  // line,column,type1,type2,length0,length1,length2,mark2,input,data
		ii_read_l read_n = new ii_read_l(zz_n);
		if (!read_n.open_b(file_s, "/")) {
			// The list stays empty, so the window gives no field the focus.
			zz_n.err_s = "(READ ERROR (PROGRAM," + file_s + "))";
			display_msg_v(1);
			return;
		}
		ArrayList<Object> item_a = new ArrayList<Object>();
		while (0 == read_n.read()) {
			// Blank and blank-only lines add no field.
			if (zz_n.e2s_b(zz_n.trim_s(read_n.read_data_s), "")) {
				continue;
			}
			// file_s is passed so csv_in_v can pick the separator by the file's name; item_a is
			// refilled for each line.
			zz_n.csv_in_v(item_a, read_n.read_data_s, file_s);
			ii_data_l data_n = zz_n.add_da(da_now_ap, new ii_data_l());
			data_n.line = zz_n.to_int1s_i(zz_n.at_s(item_a, 0));
			data_n.column = zz_n.to_int1s_i(zz_n.at_s(item_a, 1));
			data_n.type1_s = zz_n.at_s(item_a, 2);
			data_n.type2_c = zz_n.at_s_c(zz_n.at_s(item_a, 3), 0);
			data_n.length0 = zz_n.to_int1s_i(zz_n.at_s(item_a, 4));
			data_n.length1 = zz_n.to_int1s_i(zz_n.at_s(item_a, 5));
			data_n.length2 = zz_n.to_int1s_i(zz_n.at_s(item_a, 6));
			data_n.mark2_c = zz_n.at_s_c(zz_n.at_s(item_a, 7), 0);
			data_n.input_s = zz_n.at_s(item_a, 8);
			data_n.data_s = zz_n.at_s(item_a, 9);
			// Every field gets the default font and a white background; the file has no columns
			// for them.
			data_n.font_s = zz_n.font_s;
			data_n.Font_n = zz_n.Font_n;
			data_n.Brush_n = zz_n.Brush_nx[zz_n.WHITE];
			last_line = Math.max(last_line, data_n.line);
			// Painted as read, to zz_n.Graphics_n, which the window sets before calling load_v.
			paint_v(data_n);
		}
		read_n.read_close_v();
	}
	public void paint_v(ii_data_l data_n) {  // ii_program_l
		paint_list_n.add_v(zz_n.set_display_s(data_n.type2_c, data_n.data_s), data_n.line, data_n.column,
			data_n.length0, data_n.font_s, data_n.Font_n, data_n.Brush_n);
	}
	public void display_msg_v(int msg_no) {  // ii_program_l  // 0=draw again, 1=show zz_n.err_s
		if (0 != msg_no) {
			msg_s = zz_n.err_s;
		}
		// Padded to X_MAX so that a shorter message covers an older one. It goes on the last row,
		// Y_MAX - 1, which scroll_set_b keeps free of fields.
		z_mt_p.text_renderer_b(zz_n.Graphics_n, zz_n.pad_end_s(msg_s, zz_n.X_MAX), 0, zz_n.Y_MAX - 1,
			zz_n.Font_n, Color.RED, zz_n.Brush_nx[zz_n.BACKCOLOR], 0, 0, 0);
	}
	/**
	 * Turns a program cell into a screen cell; false when it is off the screen or on the message
	 * line.
	 */
	public boolean scroll_set_b(ii_zz_l column_n, ii_zz_l line_n) {  // ii_program_l
		// The holders change even when the result is false.
		column_n.i -= zz_n.scroll_x_now;
		line_n.i -= zz_n.scroll_y_now;
		return 0 <= column_n.i && zz_n.X_MAX > column_n.i && 0 <= line_n.i && zz_n.Y_MAX - 1 > line_n.i;
	}
	public void scroll_y_line_up_v() {  // ii_program_l
		scroll_y_v(zz_n.scroll_y_now - 1);
	}
	public void scroll_y_page_up_v() {  // ii_program_l
		// A page is Y_MAX - 1 lines, the rows above the message line.
		scroll_y_v(zz_n.scroll_y_now - (zz_n.Y_MAX - 1));
	}
	public void scroll_y_page_down_v() {  // ii_program_l
		scroll_y_v(zz_n.scroll_y_now + zz_n.Y_MAX - 1);
	}
	void scroll_y_v(int y) {  // ii_program_l  // kept between 0 and the program's last line
		// Bounded by last_line, not by last_line minus a page, so the last line can reach the top.
		// With a page of 24: 48 becomes 30, and -19 becomes 0.
		zz_n.scroll_y_now = Math.max(0, Math.min(y, last_line));
	}
}
