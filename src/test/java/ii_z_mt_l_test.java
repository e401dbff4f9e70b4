/*
 * Drives the window that main builds: each test starts it on a program file, waits on the event
 * queue for the constructor to finish, then feeds key events straight to the canvas's key
 * listeners on the event thread. Each test checks the edited text, the focused field, the stored
 * data_s or the message line. Typed events carry a character and pressed events a key code with
 * modifier masks, as the two handlers read them. After each test the window is disposed.
 */
import static org.junit.jupiter.api.Assertions.*;

import java.awt.Color;
import java.awt.EventQueue;
import java.awt.Frame;
import java.awt.Point;
import java.awt.Robot;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.InputEvent;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.nio.file.Files;
import java.nio.file.Path;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

// The jobs through the real window as main builds it: keys go to the canvas's key listener.
class ii_z_mt_l_test {
	static final int CTRL = InputEvent.CTRL_DOWN_MASK;
	static final int SHIFT = InputEvent.SHIFT_DOWN_MASK;
	@TempDir
	Path dir;
	ii_z_mt_l w;

	/**
	 * main only queues the constructor, so an empty invokeAndWait waits for it to run; w is then
	 * the visible ii_z_mt_l among the frames, or stays unset if none is showing.
	 */
	ii_z_mt_l start(String file_s) throws Exception {
		ii_z_mt_l.main(new String[] {file_s});
		EventQueue.invokeAndWait(() -> {});
		for (Frame f : Frame.getFrames()) {
			if (f instanceof ii_z_mt_l && f.isVisible()) {
				w = (ii_z_mt_l) f;
			}
		}
		return w;
	}
	/**
	 * Each argument becomes one line of the program file, with its values in the order load_v
	 * reads them.
	 */
	ii_z_mt_l start_lines(String... lines) throws Exception {
		Path file = dir.resolve("P.CSV");
		Files.write(file, java.util.Arrays.asList(lines));
		return start(file.toString());
	}
	@AfterEach
	void close() throws Exception {
		EventQueue.invokeAndWait(() -> w.dispose());
	}
	/**
	 * key_typed_v drops characters below a blank and 127, so control keys must go through press.
	 */
	void type(String s) throws Exception {
		for (char c : s.toCharArray()) {
			key(new KeyEvent(w.ixmenu_p, KeyEvent.KEY_TYPED, 0, 0, KeyEvent.VK_UNDEFINED, c));
		}
	}
	/**
	 * Only keyPressed is called with these events, and it reads the code and the masks; the
	 * character is not used.
	 */
	void press(int code, int modifiers) throws Exception {
		key(new KeyEvent(w.ixmenu_p, KeyEvent.KEY_PRESSED, 0, modifiers, code, KeyEvent.CHAR_UNDEFINED));
	}
	void keys(int... codes) throws Exception {
		for (int code : codes) {
			press(code, 0);
		}
	}
	/**
	 * The listeners are called directly, so no window focus is needed, and invokeAndWait finishes
	 * each key before the next key or assertion.
	 */
	void key(KeyEvent e) throws Exception {
		EventQueue.invokeAndWait(() -> {
			for (KeyListener l : w.ixmenu_p.getKeyListeners()) {
				if (KeyEvent.KEY_TYPED == e.getID()) {
					l.keyTyped(e);
				} else {
					l.keyPressed(e);
				}
			}
		});
	}
	ii_data_l field(int n) {
		return w.zz_n.at_da(w.program_p.da_now_ap, n);
	}
	/**
	 * This is the text being edited; data_s changes only when the field is committed.
	 */
	String text() {
		return w.keyboard_n.get_key_s();
	}

	@Test
	void start_paints_the_fields_and_the_caret_on_the_first() throws Exception {
		start("src/main/resources/SAMPLE.CSV");
		assertEquals(7, w.zz_n.count_da_i(w.program_p.da_now_ap));
		ii_paint_l first = w.zz_n.at_pa(w.program_p.paint_list_n.pa_a, 0);
		assertEquals("HELLO", first.text_s);
		assertEquals(2, first.line);
		assertEquals(0, w.sw_focus);
		assertSame(field(0), w.keyboard_n.data_p);
		// the caret: the first cell of the first field drawn black
		Robot robot = new Robot();
		Color cell = null;
		for (int i = 0; i < 100 && !Color.BLACK.equals(cell); ++i) {
			robot.delay(50);
			Point at = w.ixmenu_p.getLocationOnScreen();  // known only once the window is laid out
			cell = robot.getPixelColor(at.x + 10 * w.zz_n.lang_x_width + 1, at.y + 2 * w.zz_n.lang_y_high + 1);
		}
		assertEquals(Color.BLACK, cell);
	}

	@Test
	void typing_overwrites_checks_each_key_and_commits_a_full_field() throws Exception {
		start_lines("0,0,U,,6,6,0,,,HELLO", "1,0,S,,3,3,0,,,");
		// Typing overwrites from the caret in upper case: "ab" over "HE" gives "ABLLO".
		type("ab");
		assertEquals("ABLLO", text());
		type(" ");  // no blank in U
		// The refused character is the blank itself, followed by " *(input" and an empty input_s.
		assertEquals("  *(input)*", w.program_p.msg_s);
		assertEquals("ABLLO", text());
		keys(KeyEvent.VK_INSERT);
		type("c");
		assertEquals("", w.program_p.msg_s);
		assertEquals("ABCLLO", text());
		// Six characters fill length1 of 6, so an insert has no room and is dropped.
		type("d");  // no room left to insert
		assertEquals("ABCLLO", text());
		keys(KeyEvent.VK_ENTER);
		assertEquals(1, w.sw_focus);
		// Field 1 holds 3, so z fills it and commits it; the focus moves to (1 + 1 + 2) % 2 = 0.
		type("xyz");  // full: committed, and after the last field comes the first
		assertEquals("XYZ", field(1).data_s);
		assertEquals(0, w.sw_focus);
	}

	@Test
	void a_combining_mark_joins_the_character_before_it() throws Exception {
		start_lines("0,0,*,,10,10,0,,,");
		type("e\u0301x");
		assertEquals("E\u0301X", text());
		assertEquals(2, w.keyboard_n.form);
	}

	@Test
	void editing_keys_move_the_caret_and_delete() throws Exception {
		start_lines("0,0,S,,10,10,0,,,HELLO");
		// Backspace deletes before the caret, and Delete deletes at it.
		keys(KeyEvent.VK_END, KeyEvent.VK_BACK_SPACE);
		assertEquals("HELL", text());
		keys(KeyEvent.VK_BACK_SPACE);
		assertEquals("HEL", text());
		keys(KeyEvent.VK_HOME, KeyEvent.VK_DELETE);
		assertEquals("EL", text());
		keys(KeyEvent.VK_RIGHT, KeyEvent.VK_INSERT);
		type("X");
		assertEquals("EXL", text());
		keys(KeyEvent.VK_PAGE_UP, KeyEvent.VK_LEFT);
		assertEquals(1, w.keyboard_n.get_unicode());
		// Ctrl+Delete leaves only "E", so everything from the caret to the end is cut; the field
		// keeps the focus.
		press(KeyEvent.VK_DELETE, CTRL);
		assertEquals("E", text());
		assertEquals(0, w.sw_focus);
	}
	@Test
	void ctrl_backspace_at_the_end_of_a_name_deletes_all_before_the_caret() throws Exception {
		start_lines("0,0,M,,10,10,0,,,AB_CD");
		keys(KeyEvent.VK_END);
		// Ctrl+Backspace at the end clears every character of "AB_CD", the underscore included.
		press(KeyEvent.VK_BACK_SPACE, CTRL);
		assertEquals("", text());
	}

	@Test
	void commit_moves_on_or_back_and_checks_numbers_and_dates() throws Exception {
		// Field 0 takes a sign, 6 digits and 2 decimals, field 1 a date, and field 2 text.
		start_lines("0,0,-,,8,6,2,,,", "1,0,D,,8,8,0,,,", "2,0,S,,5,5,0,,,A");
		type("-007.50");
		keys(KeyEvent.VK_TAB);
		assertEquals("-7.5", field(0).data_s);
		assertEquals(1, w.sw_focus);
		type("0105");
		keys(KeyEvent.VK_ENTER);
		// Four digits are completed with the current year taken from sql_date_s.
		assertEquals(w.sql_n.sql_date_s().substring(0, 4) + "0105", field(1).data_s);
		// Esc steps back, (2 - 1 + 3) % 3 = 1.
		keys(KeyEvent.VK_ESCAPE);
		assertEquals(1, w.sw_focus);
		press(KeyEvent.VK_TAB, SHIFT);
		assertEquals(0, w.sw_focus);
		press(KeyEvent.VK_DELETE, CTRL);
		type("-0");
		keys(KeyEvent.VK_DOWN);  // -0 is refused: the field keeps the focus
		assertEquals(0, w.sw_focus);
		assertEquals("-7.5", field(0).data_s);
		keys(KeyEvent.VK_UP);  // back without the check
		// Up steps back from 0 to (0 - 1 + 3) % 3 = 2 and stores -0 without the check that Down
		// applied.
		assertEquals(2, w.sw_focus);
		assertEquals("-0", field(0).data_s);
	}

	@Test
	void a_dates_wrong_day_is_refused() throws Exception {
		start_lines("0,0,D,,8,8,0,,,");
		// Eight digits fill the field, but 30 February is refused, so nothing is stored and the
		// focus stays.
		type("20230230");
		assertEquals(0, w.sw_focus);
		assertEquals("", field(0).data_s);
	}

	@Test
	void a_field_marked_slash_waits_for_enter_when_full() throws Exception {
		// The first field has mark2 '/'; being full does not commit it, and neither does Tab, only
		// Enter.
		start_lines("0,0,/,,3,3,0,/,,", "1,0,S,,3,3,0,,,");
		type("abc");
		assertEquals(0, w.sw_focus);
		keys(KeyEvent.VK_TAB);
		assertEquals(0, w.sw_focus);
		keys(KeyEvent.VK_ENTER);
		assertEquals("ABC", field(0).data_s);
		assertEquals(1, w.sw_focus);
	}

	@Test
	void shift_right_and_ctrl_c_copy_and_ctrl_v_pastes() throws Exception {
		start_lines("0,0,S,,10,10,0,,,HELLO", "1,0,S,,10,10,0,,,");
		press(KeyEvent.VK_RIGHT, SHIFT);
		press(KeyEvent.VK_RIGHT, SHIFT);
		assertEquals("HE", w.zz_n.get_clipboard_s());
		// Two Shift+Rights put "HE" on the clipboard; Right then moves one more, and Ctrl+C copies
		// from the caret to the end, "LO".
		keys(KeyEvent.VK_RIGHT);
		press(KeyEvent.VK_C, CTRL);
		assertEquals("LO", w.zz_n.get_clipboard_s());
		keys(KeyEvent.VK_ENTER);
		press(KeyEvent.VK_V, CTRL);
		press(KeyEvent.VK_V, CTRL);
		assertEquals("LOLO", text());
	}

	@Test
	void a_pasted_surrogate_pair_is_one_two_cell_character() throws Exception {
		start_lines("0,0,/,,10,10,0,,,");
		// The clipboard is set directly; the pair must stay one character through the paste.
		w.zz_n.set_clipboard_v("A\uD83D\uDE00B");
		press(KeyEvent.VK_V, CTRL);
		assertEquals("A\uD83D\uDE00B", text());
		keys(KeyEvent.VK_LEFT, KeyEvent.VK_LEFT);
		assertEquals(1, w.keyboard_n.get_unicode());
		assertEquals(1, w.keyboard_n.form);
		// The two Backspaces remove B and then the whole pair, leaving A.
		keys(KeyEvent.VK_END, KeyEvent.VK_BACK_SPACE, KeyEvent.VK_BACK_SPACE);
		assertEquals("A", text());
	}

	@Test
	void the_input_rule_refuses_other_keys_with_its_message() throws Exception {
		start_lines("0,0,S,,1,1,0,,YN,", "1,0,S,,1,1,0,,,");
		type("x");
		// The message is the refused character followed by " *(input YN)*".
		assertEquals("X *(input YN)*", w.program_p.msg_s);
		assertEquals(0, w.sw_focus);
		// N is allowed and fills the one-character field, which commits it and moves the focus on.
		type("n");
		assertEquals("N", field(0).data_s);
		assertEquals(1, w.sw_focus);
	}

	@Test
	void the_scroll_buttons_move_the_screen_within_the_program() throws Exception {
		start("src/main/resources/SAMPLE.CSV");
		java.util.List<ActionListener> buttons = new java.util.ArrayList<ActionListener>();
		// Component 0 is the button panel; its buttons are Line up, Page up and Page down, in the
		// order they were added.
		java.awt.Container panel = (java.awt.Container) w.getComponent(0);
		for (java.awt.Component b : panel.getComponents()) {
			buttons.add(((java.awt.Button) b).getActionListeners()[0]);
		}
		// Page down from 0 gives 24, so a page is 24 lines. The next 48 is held to the last line,
		// 30. Line up gives 29, page up 29 - 24 = 5, and 5 - 24 is held at 0.
		int[] expected = {24, 30, 29, 5, 0};  // page down, page down (last line 30), line up, page up, page up
		int[] button = {2, 2, 0, 1, 1};
		for (int i = 0; i < button.length; ++i) {
			ActionListener l = buttons.get(button[i]);
			EventQueue.invokeAndWait(() -> l.actionPerformed(new ActionEvent(w, ActionEvent.ACTION_PERFORMED, "")));
			assertEquals(expected[i], w.zz_n.scroll_y_now);
		}
	}
}
