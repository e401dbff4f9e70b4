import java.awt.BorderLayout;
import java.awt.Button;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.EventQueue;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Frame;
import java.awt.Graphics;
import java.awt.Panel;
import java.awt.event.ActionListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

// The main window and the start: java ii_z_mt_l PROGRAM.CSV shows the program's fields, sends the
// keys to ii_keyboard_l and moves to the next or previous field when one is committed.
public class ii_z_mt_l extends Frame {
	ii_z_l zz_n;
	public ii_program_l program_p;
	public ii_program_l menu_p;
	public ii_ixmenu_l ixmenu_p;
	public ii_keyboard_l keyboard_n;
	public ii_sql_l sql_n;
	public int sw_err = 0;
	public int sw_keyboard = 0;
	public int sw_on_keyboard = 0;
	public int sw_focus = -1;  // the focused field, -1 = none

	public static void main(String[] args) {
		// The window is built on the AWT event thread.
		EventQueue.invokeLater(() -> new ii_z_mt_l(args));
	}
	public ii_z_mt_l(String[] args) {
		zz_n = new ii_z_l("MENU", args);
		sql_n = new ii_sql_l(zz_n);
		keyboard_n = new ii_keyboard_l(zz_n, this);
		program_p = new ii_program_l(zz_n, this);
		// The same object as program_p, not a second program.
		menu_p = program_p;
		ixmenu_p = new ii_ixmenu_l(zz_n, this);

		// One cell holds the widest half-width character of the font.
		FontMetrics metrics_n = ixmenu_p.getFontMetrics(zz_n.Font_n);
		// Cell size must be known before setPreferredSize and before any drawing. text_renderer_b
		// places every cell by lang_x_width and lang_y_high.
		zz_n.lang_x_width = metrics_n.charWidth('W');
		zz_n.lang_y_high = metrics_n.getHeight();
		ixmenu_p.setPreferredSize(new Dimension(zz_n.X_MAX * zz_n.lang_x_width, zz_n.Y_MAX * zz_n.lang_y_high));
		// Tab and Shift+Tab would otherwise move the focus instead of reaching keyPressed.
		ixmenu_p.setFocusTraversalKeysEnabled(false);
		ixmenu_p.addKeyListener(new KeyAdapter() {
			// keyTyped brings the character, keyPressed the editing keys; one keystroke can raise
			// both.
			public void keyTyped(KeyEvent e) {
				key_typed_v(e.getKeyChar());
			}
			public void keyPressed(KeyEvent e) {
				key_pressed_v(e.getKeyCode(), e.isShiftDown(), e.isControlDown());
			}
		});

		Panel button_n = new Panel();
		add_button_v(button_n, "Line up", new scroll_y_line_up_l(this));
		add_button_v(button_n, "Page up", new scroll_y_page_up_l(this));
		add_button_v(button_n, "Page down", new scroll_y_page_down_l(this));
		add(button_n, BorderLayout.NORTH);
		add(ixmenu_p, BorderLayout.CENTER);
		addWindowListener(new WindowAdapter() {
			public void windowClosing(WindowEvent e) {
				dispose();
			}
		});
		setTitle(zz_n.at_s(zz_n.s_arg_a, 0));
		setResizable(false);
		// pack makes the canvas displayable first; getGraphics returns null before that, and
		// text_renderer_b then draws nothing.
		pack();
		// Taken once; all drawing outside paint goes through it.
		zz_n.Graphics_n = ixmenu_p.getGraphics();

		// The file name comes from the first argument. The fields are loaded and painted before
		// the window is shown.
		program_p.load_v(zz_n.at_s(zz_n.s_arg_a, 0));
		setVisible(true);
		ixmenu_p.requestFocus();
		// An empty program sets no focus; sw_focus keeps its start value and keys are ignored.
		if (0 < zz_n.count_da_i(program_p.da_now_ap)) {
			focus_v(0);
		}
	}
	void add_button_v(Panel button_n, String label_s, ActionListener listener_n) {  // ii_z_mt_l
		Button b = new Button(label_s);
		b.setFocusable(false);  // the keys stay with the canvas
		b.addActionListener(listener_n);
		button_n.add(b);
	}
	public void focus_v(int cnt) {  // ii_z_mt_l
		// now_cnt and sw_focus are kept equal.
		program_p.now_cnt = cnt;
		sw_focus = cnt;
		keyboard_n.keyboard_v(zz_n.at_da(program_p.da_now_ap, cnt), 0, 0, 0, program_p.now_kind_s);
		keyboard_n.caret_set_v();
	}
	void key_typed_v(char key_c) {  // ii_z_mt_l
		// Control characters below a blank and DEL are dropped here; Enter, Tab and Backspace are
		// handled in keyPressed.
		if (zz_n.FOCUS_OFF_M1 == sw_focus || ' ' > key_c || 127 == key_c) {
			return;
		}
		// caret_v(0) runs before each key, and after_key_v calls caret_v() again while editing
		// goes on.
		keyboard_n.caret_v(0);
		keyboard_n.key_press_v(key_c);
		after_key_v(1);
	}
	void key_pressed_v(int key, boolean key_shift_b, boolean key_ctrl_b) {  // ii_z_mt_l
		if (zz_n.FOCUS_OFF_M1 == sw_focus) {
			return;
		}
		keyboard_n.caret_v(0);
		// Ctrl+C and Ctrl+V are tested first, so they never reach key_down_v. Keys outside both
		// lists still reach after_key_v.
		if (key_ctrl_b && KeyEvent.VK_C == key) {
			keyboard_n.ctrl_c_v();
		} else if (key_ctrl_b && KeyEvent.VK_V == key) {
			keyboard_n.auto_v(0, zz_n.get_clipboard_s());
		} else if (zz_n.e10i_b(key, KeyEvent.VK_BACK_SPACE, KeyEvent.VK_DELETE, KeyEvent.VK_LEFT, KeyEvent.VK_RIGHT,
			KeyEvent.VK_HOME, KeyEvent.VK_END, KeyEvent.VK_INSERT, KeyEvent.VK_PAGE_UP, KeyEvent.VK_PAGE_DOWN)
			|| zz_n.e6i_b(key, KeyEvent.VK_TAB, KeyEvent.VK_ENTER, KeyEvent.VK_ESCAPE, KeyEvent.VK_UP, KeyEvent.VK_DOWN))
		{
			keyboard_n.key_down_v(key, key_shift_b, key_ctrl_b);
		}
		// Left, Esc, Up and Shift+Tab go back to the previous field, the other keys on to the next.
		after_key_v((zz_n.e4i_b(key, KeyEvent.VK_LEFT, KeyEvent.VK_ESCAPE, KeyEvent.VK_UP)
			|| (KeyEvent.VK_TAB == key && key_shift_b)) ? -1 : 1);
	}
	void after_key_v(int step) {  // ii_z_mt_l
		// Nonzero: the field is still being edited, so only the caret is drawn again.
		if (0 != sw_keyboard) {
			keyboard_n.caret_v();
			return;
		}
		// The field was committed: its data is shown as stored, then the focus moves on; after the
		// last field comes the first.
		program_p.paint_v(zz_n.at_da(program_p.da_now_ap, program_p.now_cnt));
		int count = zz_n.count_da_i(program_p.da_now_ap);
		// count is above 0 because a field has the focus. For example, with 3 fields, now_cnt 0
		// and step -1: (0 - 1 + 3) % 3 = 2.
		focus_v((program_p.now_cnt + step + count) % count);
	}
	public int font_width(String s) {  // ii_z_mt_l  // pixels
		return zz_n.x_font_size(s);
	}
	/**
	 * Draws s on the screen cells from column, line with its background, cluster by cluster; x_geta
	 * and y_geta move it by pixels. True when drawn.
	 */
	public boolean text_renderer_b(Graphics g, String s, int column, int line, Font Font_n, Color fore_n,
		Color back_n, int x_geta, int y_geta, int sw)    // ii_z_mt_l
	{
		if (null == g) {
			return false;
		}
		g.setFont(Font_n);
		// y is the top of the cell; base_y adds the ascent because drawString takes the baseline.
		int y = line * zz_n.lang_y_high + y_geta;
		int base_y = y + g.getFontMetrics().getAscent();
		for (int p = 0; p < zz_n.length(s); ) {
			int len = zz_n.draw_string_len(s, p);
			String cluster_s = zz_n.substring3_s(s, p, len);
			int x = column * zz_n.lang_x_width + x_geta;
			// The column moves on by the cluster's cells: 1 for a half-width char, 2 for a wide
			// one or a surrogate pair.
			column += zz_n.form_length(cluster_s);
			// The background covers exactly the cells the cluster takes, so a two-cell char clears
			// two cells.
			zz_n.fill_rect_v(g, back_n, x, y, column * zz_n.lang_x_width + x_geta - x, zz_n.lang_y_high);
			g.setColor(fore_n);
			g.drawString(cluster_s, x, base_y);
			p += len;
		}
		return true;
	}
	public void on_ime_v() {  // ii_z_mt_l
		ixmenu_p.enableInputMethods(true);
	}
	public void off_ime_v() {  // ii_z_mt_l
		ixmenu_p.enableInputMethods(false);
	}
}
