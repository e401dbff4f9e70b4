/*
 * Edits one field's text from keyboard input using two character lists: c_key_a is the accepted
 * buffer that is drawn on screen, and c_w_a is a working copy that each edit is tried on before
 * being copied back. keyboard_v binds a data item, loads its text through set_key_s and draws the
 * caret. key_press_v handles typed chars, key_down_v handles editing and navigation keys, and
 * auto_v feeds a whole string through key_press_v. The caret is kept both as an index (unicode)
 * and as the display width before it (form), while form_old holds the width of the char under the
 * caret and is refreshed only by caret_v. Chars are filtered by check_key_s and sizes by
 * check_length_b, and keyboard_ok_v writes c_w_a back to data_p.data_s, on some exits only after
 * fin_check_b has accepted and reformatted it.
 */
import java.awt.Color;
import java.awt.event.KeyEvent;
import java.math.BigDecimal;
import java.util.ArrayList;

public class ii_keyboard_l {
	ii_z_l zz_n;
	ii_z_mt_l z_mt_p;

	/**
	 * Field being edited, set by keyboard_v. length0 bounds display width, length1 bounds char
	 * count or total digits, and length2 bounds fraction digits for '+' and '-' types.
	 */
	ii_data_l data_p = null;
	/**
	 * Toggled by Insert and reset to false by keyboard_v. Insertion happens only while a char is
	 * under the caret (form_old != 0); past the end, chars are appended.
	 */
	boolean sw_insert_b = false;
	/**
	 * Screen origin of the field: the include offsets passed to keyboard_v plus data_p.line and
	 * data_p.column.
	 */
	int line = 0;
	int column = 0;
	/**
	 * Width, as measured by form_length, of the text before the caret; caret_v adds it to column
	 * to place the caret.
	 */
	int form = 0;
	/**
	 * Width of the whole buffer, updated by difference on each edit and recomputed after bulk
	 * deletes.
	 */
	int form_length = 0;
	/**
	 * Caret index into c_key_a. It may equal the list size, meaning the caret is past the last
	 * char.
	 */
	int unicode = 0;
	/**
	 * Set by caret_v; 0 means no char is under the caret.
	 */
	int form_old;	// 1文字のフォームサイズ
	/**
	 * -1 means no Shift selection is active; otherwise it is the list index where the selection
	 * began.
	 */
	int key_copy_start = -1;  // キーボード入力のコピー開始位置
	int key_copy_form = 0;  // キーボード入力のコピー開始位置フォーム
	/**
	 * Set to 1 by display_err so that the next key event clears the shown message through
	 * display_msg_v(1).
	 */
	int sw_err = 0;
	ArrayList<Object> c_key_a = new ArrayList<Object>();
	ArrayList<Object> c_w_a = new ArrayList<Object>();
	String type_s;
	BigDecimal w_d;
	double w_o;
	String w_s;
	/**
	 * Scratch buffer for date_time_b: indices 0-3 take the p4 and p3 pairs, 4-5 the p2 pair and
	 * 6-7 the p1 pair.
	 */
	char [] today_c8 = new char [8];
	/**
	 * Holds the first half of a surrogate pair while sw_surrogate is 1, until the next char
	 * arrives to complete it.
	 */
	char surrogate_c = ' ';
	public int sw_surrogate = 0;
	/**
	 * Repaints the whole field from c_key_a at line/column, passing the text through set_display_s
	 * with data_p.type2_c.
	 */
	void display_v() {  // ii_keyboard_l
		zz_n.t_v(zz_n.KE, "display_v(");
		z_mt_p.program_p.paint_list_n.add_v(zz_n.set_display_s(data_p.type2_c, zz_n.to_ca_s(c_key_a)),
			line, column, data_p.length0, data_p.font_s, data_p.Font_n, data_p.Brush_n);
		zz_n.t_v(zz_n.KE, "display_v)");
	}
	void key_from_w_v() {  // ii_keyboard_l
		// Commits the working copy as the accepted buffer.
		c_key_a = zz_n.to_ca_ca(c_w_a);
	}
	void w_from_key_v() {  // ii_keyboard_l
		// Discards any pending edit by recopying the accepted buffer.
		c_w_a = zz_n.to_ca_ca(c_key_a);
	}
	/**
	 * With auto_code 1 the field is cleared first and committed afterwards, and the caret is reset
	 * to the start both times.
	 */
	public void auto_v(int auto_code, String auto_s) {  // ii_keyboard_l   // auto_code=0/1:no-clear/clear&ok
		zz_n.t_v(zz_n.KE, "auto_v(" + auto_s);
		if (1 == auto_code) {
			zz_n.clear_c_v(c_w_a);
			key_from_w_v();
			unicode = 0;
			form = 0;
			form_length = 0;
			form_old = 0;
		}

// 日本語確定
		if (zz_n.e2s_b(type_s, "J")) {
			// For type "J", full_size_s runs before the loop so each char already arrives in the
			// form check_key_s accepts for 'J'.
			auto_s = zz_n.full_size_s(auto_s);
		}

		for (int p = 0; p < zz_n.length(auto_s); ++p) {
			char surrogate0_c = zz_n.at_s_c(auto_s, p);
			if ('R' == data_p.type2_c) {
				if (zz_n.is_lower_b(surrogate0_c)) {
					surrogate0_c = zz_n.to_upper_c(surrogate0_c);
				} else if (zz_n.is_upper_b(surrogate0_c)) {
					surrogate0_c = zz_n.to_lower_c(surrogate0_c);
				}
			}

			// Control chars below ' ' become '?' before being passed on.
			if (surrogate0_c < ' ') {
				surrogate0_c = '?';
			}
			// key_press_v returns 2 only while the field still accepts more input; 0 (committed
			// when full), 1 (full on a '/' row) or -1 (rejected) stops the loop and drops the rest
			// of the string.
			if (2 != key_press_v(surrogate0_c)) {
				break;
			}
		}

		// Resynchronises c_w_a from c_key_a so keyboard_ok_v writes exactly the accepted chars.
		w_from_key_v();
		if (1 == auto_code) {
			keyboard_ok_v();
			unicode = 0;
			form = 0;
			form_length = 0;
			form_old = 0;
		}
		display_v();
	}
	/**
	 * Rechecks every char after a deletion has moved chars onto positions with different type
	 * codes. This only happens when type_s has more than one code; with a single code each char
	 * was already checked against it. check_key_s may rewrite a char, which is stored back. On the
	 * first rejection it returns false, leaving earlier rewrites in c_w_a.
	 */
	boolean check_change_type_all_b() {  // ii_keyboard_l  // 更新も可能かチェックを入れる
		zz_n.t_v(zz_n.KE, "check_change_type_all_b(");
		ii_zz_l code_n = new ii_zz_l();
		if (1 < zz_n.length(type_s)) {
			for (int p = 0; p < zz_n.count_c_i(c_w_a); ++p) {
				code_n.c = zz_n.at_c(c_w_a, p);
				if (0 != check_key_s(code_n, get_type_s(p), p, data_p)) {
					return false;
				}
				zz_n.set_c_v(c_w_a, p, code_n.c);
			}
		}
		return true;
	}
	/**
	 * Validates c_w_a as w_s. The width must not exceed length0. '+' and '-' types are parsed as
	 * decimals and checked for fraction and integer digits; other types are checked for char count
	 * against length1.
	 */
	boolean check_length_b() {  // ii_keyboard_l
		zz_n.t_v(zz_n.KE, "check_length_b(");
		w_s = zz_n.to_ca_s(c_w_a);
		if (zz_n.form_length(w_s) > data_p.length0) {
			zz_n.t_v(zz_n.KE, "check_length_b)1");
			return false;
		}

		if (zz_n.e3s_b(type_s, "-", "+")) {
			if (zz_n.e2s_b(w_s, "")) {
				zz_n.t_v(zz_n.KE, "check_length_b)2");
				return true;
			}

			// Partial input such as "-" or "12." gets a '0' appended so it can be parsed while it
			// is still being typed.
			if (zz_n.ends_with_b(w_s, ".") || zz_n.ends_with_b(w_s, "-")) {
				w_s += "0";
			}
			// When to_decimal_d sets return_b false the text is not a number and is rejected.
			w_d = zz_n.to_decimal_d(w_s, '-', zz_n.decimal_d(0), 0);
			if (!zz_n.return_b) {
				zz_n.t_v(zz_n.KE, "check_length_b)3");
				return false;
			}
			// Digit counts are taken from the text rebuilt by to_d_s, not from the raw keystrokes.
			w_s = zz_n.to_d_s(w_d);
			int p2 = zz_n.index2c_i(w_s, '.');

			// Example: length2 2 and "3.456": p2 is 1 and 5-1-1 = 3 fraction digits > 2, so it is
			// rejected.
			if (0 != data_p.length2 && -1 != p2
				&& data_p.length2 < zz_n.length(w_s) - p2 - 1)
			{
				zz_n.t_v(zz_n.KE, "check_length_b)4");
				return false;
			}

			int int_len;
			if (-1 == p2) {
				int_len = zz_n.length(w_s);
			} else {
				int_len = p2;
			}

			int p1 = 0;
			// A leading '-' does not count as an integer digit.
			if (zz_n.starts_with_b(w_s, "-")) {
				++p1;
				--int_len;
			}

			// Example: length1 5, length2 2 allows 3 integer digits. When length1 equals length2
			// no integer digits are allowed except a lone "0", so "0.25" passes and "1.25" fails.
			if (int_len > data_p.length1 - data_p.length2) {
				if (0 != data_p.length1 - data_p.length2) {
					zz_n.t_v(zz_n.KE, "check_length_b)5");
					return false;
				}

				if (!zz_n.e2s_b(zz_n.substring3_s(w_s, p1, int_len), "0")) {
					zz_n.t_v(zz_n.KE, "check_length_b)6");
					return false;
				}
			}
			zz_n.t_v(zz_n.KE, "check_length_b)7");
			return true;
		}

		if (zz_n.length(w_s) > data_p.length1) {
			zz_n.t_v(zz_n.KE, "check_length_b)8");
			return false;
		}

		zz_n.t_v(zz_n.KE, "check_length_b)9");
		return true;
	}
	/**
	 * Type code for position p. Positions beyond type_s reuse its last code; for example, type_s
	 * "MN" gives 'N' at p 4. keyboard_v never leaves type_s empty.
	 */
	char get_type_s(int p) {  // ii_keyboard_l
		if (p < zz_n.length(type_s)) {
			return zz_n.at_s_c(type_s, p);
		}
		return zz_n.at_s_c(type_s, zz_n.length(type_s) - 1);
	}
	/**
	 * Applies one typed char. It validates the char, tries it on c_w_a by inserting, combining,
	 * overwriting or appending, checks the size, then either commits to c_key_a and advances the
	 * caret, or beeps. ok9_0 is 9 for rejected, 0 or 1 for accepted but not yet size-checked (1
	 * also strips combining chars after over_p), and 5 for already checked. Returns 2 to keep
	 * typing, 0 when a full field was committed, 1 when full on a '/' row, and -1 on rejection.
	 */
	public int key_press_v(char surrogate0_c) {  // ii_keyboard_l
		zz_n.t_v(zz_n.KE, "key_press_v(");
		int over_p = 0;  // 上書き位置
		if (1 == sw_err) {
			z_mt_p.program_p.display_msg_v(1);
			sw_err = 0;
		}

		int kind = zz_n.kind_code(surrogate0_c);
		int ret = 2;
		int p = unicode;
		int new_form = form;
		// The first half of a surrogate pair is only stored; nothing is drawn and the caller is
		// told to continue.
		if (0 == sw_surrogate && zz_n.SURROGATE_4 == kind) {
			surrogate_c = surrogate0_c;
			sw_surrogate = 1;
			zz_n.t_v(zz_n.KE, "key_press_v)1");
			return ret;
		}
		int ok9_0 = 9;

		ii_zz_l code_n = new ii_zz_l();
		code_n.c = surrogate0_c;

		// When a first half is pending but this char is not of SURROGATE_4 kind, no edit is made
		// and ok9_0 stays 9, so the pair is dropped with a beep.
		if (1 == sw_surrogate && zz_n.SURROGATE_4 != kind) {
		} else {

		// Typing clears the Shift selection highlight by redrawing the field.
		if (-1 != key_copy_start) {
			display_v();
			key_copy_start = -1;
		}

		// check_key_s may rewrite code_n.c, for example changing its case or converting between
		// half and full width, so code_n.c is used from here on.
		if (0 == check_key_s(code_n, get_type_s(p), p, data_p)) {  // 入力可能なキーのチェック
			// Edits start from a fresh copy so a rejected attempt leaves c_key_a untouched.
			w_from_key_v();

			if (sw_insert_b && 0 != form_old) {
				zz_n.insert_c_v(c_w_a, p, code_n.c);
				if (1 == sw_surrogate) {
					// Inserting the stored first half at the same index puts it before the second
					// half, keeping the pair in order.
					zz_n.insert_c_v(c_w_a, p, surrogate_c);
				}

				// Insert mode checks the size at once and sets ok9_0 to 5 to skip the later size
				// check; the caret moves past both halves of a pair.
				if (check_length_b()) {
					new_form += zz_n.form_length(code_n.c);
					if (1 == sw_surrogate) {
						++p;
					}
					++p;
					ok9_0 = 5;
				}

			} else {

			// Combining (UNION_0) chars attach to the previous char. At p 0 there is nothing to
			// attach to, so ok9_0 stays 9 and the char is rejected.
			if (zz_n.UNION_0 == kind) {
				if (0 != p) {
					if (p >= zz_n.count_c_i(c_w_a)) {
						zz_n.add_c(c_w_a, code_n.c);
					} else {
						zz_n.insert_c_v(c_w_a, p, code_n.c);

						// If the count now exceeds length0, the char after the insert is removed,
						// both halves when it is a surrogate, along with any combining chars that
						// follow it.
						if (zz_n.count_c_i(c_w_a) > data_p.length0) {
							int del_p = p + 1;
							if (zz_n.SURROGATE_4 == zz_n.kind_code(zz_n.at_c(c_w_a, del_p))) {
								zz_n.remove_c_v(c_w_a, del_p);
							}

							if (del_p < zz_n.count_c_i(c_w_a)) {
								zz_n.remove_c_v(c_w_a, del_p);
							}

							for (; del_p < zz_n.count_c_i(c_w_a);) {
								if (zz_n.UNION_0 != zz_n.kind_code(zz_n.at_c(c_w_a, del_p))) {
									break;
								}
								zz_n.remove_c_v(c_w_a, del_p);
							}
						}
					}

					// Collects the base char and its combining run, walking back from p, into
					// w2_s.
					String w2_s = "";
					int back_p;
					for (back_p = p; -1 < back_p; --back_p) {
						w2_s = zz_n.at_c(c_w_a, back_p) + w2_s;
						if (zz_n.UNION_0 != zz_n.kind_code(zz_n.at_c(c_w_a, back_p))) {
							break;
						}
					}
					// Accepted only when the base is not a surrogate and font_width shows the
					// combined text no wider than its first char alone.
					if (zz_n.SURROGATE_4 != zz_n.kind_code(zz_n.at_c(c_w_a, back_p))
						&& z_mt_p.font_width(w2_s) <= z_mt_p.font_width(zz_n.substring3_s(w2_s, 0, 1)))
					{
						ok9_0 = 0;
					}
				}  // p != 0
			} else if (p < zz_n.count_c_i(c_w_a)) {  // 上書き
				// Overwrite inside the text. kind2 is the replaced char's kind and kind3 the kind
				// of the next base char, or -1 at the end. Combining and KANA_3 kinds count as
				// half width.
				over_p = unicode;
				int kind2 = zz_n.kind_code(zz_n.at_c(c_w_a, over_p));  // 現在値のkind
				if (zz_n.e3i_b(kind2, zz_n.UNION_0, zz_n.KANA_3)) {
					kind2 = zz_n.HALF_1;
				}
				int kind3 = -1;  // 次値のkind
				while (true) {
					if ((over_p + 1) >= zz_n.count_c_i(c_w_a)) {
						kind3 = -1;
						break;
					}

					kind3 = zz_n.kind_code(zz_n.at_c(c_w_a, over_p + 1));
					if (zz_n.UNION_0 != kind3) {
						break;
					}
					// Combining chars that belonged to the replaced char are deleted.
					zz_n.remove_c_v(c_w_a, over_p + 1);
				}
				if (zz_n.KANA_3 == kind3) {
					kind3 = zz_n.HALF_1;
				}

				{  // 文字を入れ替える
				// Writes the new char, or the stored first half for a pair. Each numbered case
				// then pads with ' ' or removes following chars according to kind, kind2 and
				// kind3. For example, in case 6 a full-width char over a half-width char followed
				// by another half-width char removes that next char.
				zz_n.set_c_v(c_w_a, over_p++,
					zz_n.SURROGATE_4 == kind ? surrogate_c : code_n.c);
				if (zz_n.HALF_1 == kind) {
					if (zz_n.HALF_1 == kind2) {
						ok9_0 = 1;  // 1
					} else if (zz_n.FULL_2 == kind2) {
						if (-1 == kind3) {
							ok9_0 = 1;  // 2
						} else {
							zz_n.insert_c_v(c_w_a, over_p++, ' ');
							ok9_0 = 1;  // 3
						}
					} else {
						zz_n.set_c_v(c_w_a, over_p, ' ');
						ok9_0 = 0;  // 4
					}
				} else if (zz_n.FULL_2 == kind) {
					if (zz_n.HALF_1 == kind2) {
						if (-1 == kind3) {
							ok9_0 = 1;  // 5
						} else if (zz_n.HALF_1 == kind3) {
							zz_n.remove_c_v(c_w_a, over_p);
							ok9_0 = 1;  // 6
						} else {
							zz_n.set_c_v(c_w_a, over_p++, ' ');
							if (zz_n.FULL_2 == kind3) {
								ok9_0 = 1;  // 7
							} else {
								zz_n.remove_c_v(c_w_a, over_p);
								ok9_0 = 0;  // 8
							}
						}
					} else if (zz_n.FULL_2 == kind2) {
						ok9_0 = 1;  // 9
					} else {
						zz_n.remove_c_v(c_w_a, over_p);
						ok9_0 = 0;  // 10
					}
				} else {
					if (zz_n.HALF_1 == kind2) {
						if (-1 == kind3) {
							zz_n.add_c(c_w_a, code_n.c);
							ok9_0 = 1;  // 11
						} else {
							zz_n.set_c_v(c_w_a, over_p++, code_n.c);
							if (zz_n.HALF_1 == kind3) {
								ok9_0 = 1;  // 12
							} else if (zz_n.FULL_2 == kind3) {
								if (over_p == zz_n.count_c_i(c_w_a)) {
									ok9_0 = 1;  // 13
								} else {
									zz_n.insert_c_v(c_w_a, over_p++, ' ');
									ok9_0 = 1;  // 14
								}
							} else {
								zz_n.set_c_v(c_w_a, over_p, ' ');
								ok9_0 = 0;  // 15
							}
						}
					} else if (zz_n.FULL_2 == kind2) {
						if (-1 == kind3) {
							zz_n.add_c(c_w_a, code_n.c);
							ok9_0 = 1;  // 16
						} else {
							zz_n.insert_c_v(c_w_a, over_p++, code_n.c);
							ok9_0 = 1;  // 17
						}
					} else {
						zz_n.set_c_v(c_w_a, over_p, code_n.c);
						ok9_0 = 0;  // 18
					}
				}
				}  // 文字を入れ替える

			} else {
					// Append at the end, first half of a pair before the second.
					if (1 == sw_surrogate) {
						zz_n.add_c(c_w_a, surrogate_c);
					}
					zz_n.add_c(c_w_a, code_n.c);

					ok9_0 = 0;
			}

			}  // !sw_insert_b

			// Removes combining chars left behind at over_p after the replacement.
			if (1 == ok9_0) {
				while (over_p < zz_n.count_c_i(c_w_a)) {
					if (zz_n.UNION_0 != zz_n.kind_code(zz_n.at_c(c_w_a, over_p))) {
						break;
					}
					zz_n.remove_c_v(c_w_a, over_p);
				}
			}

			if (1 == ok9_0 || 0 == ok9_0) {
				if (!check_length_b()) {
					ok9_0 = 9;
				} else if (new_form + zz_n.form_length(code_n.c) < data_p.length0) {
					// Example: length0 10, form 8 and a width-1 char: 8+1 < 10, so the caret
					// advances to 9. At form 9 the sum reaches 10 and the field counts as full.
					p += sw_surrogate + 1;
					new_form += zz_n.form_length(code_n.c);
				} else {
					// A full field is completed: fin_check_b may reformat c_w_a before it is
					// committed.
					if (!fin_check_b(c_w_a)) {
						ok9_0 = 9;
					} else {
						// On a '/' row in DATA, JUDGE or SET the text is kept but not committed,
						// and the caller gets 1.
						if ('/' == zz_n.at_da(z_mt_p.program_p.da_now_ap,
							z_mt_p.program_p.now_cnt).mark2_c && zz_n.e4s_b(
							z_mt_p.program_p.now_kind_s, "DATA", "JUDGE", "SET"))
						{
							ok9_0 = 5;
							ret = 1;
						} else {
							keyboard_ok_v();
							ret = 0;
						}
					}
				}
			}
		}  // check_key_s

		}  // if (1 != sw_surrogate || zz_n.SURROGATE_4 == kind)

		if (9 != ok9_0) {
			// Adjusts the total width by the new char's width minus the width of the char that was
			// under the caret.
			form_length += zz_n.form_length(code_n.c) - form_old;
			// new_form and p are unchanged when the field became full, so the caret stays where it
			// was.
			key_from_w_v();
			form = new_form;
			unicode = p;

			display_v();
			sw_surrogate = 0;
		} else {
			zz_n.beep_v();
			display_err();
			sw_surrogate = 0;
			ret = -1;
		}
		zz_n.t_v(zz_n.KE, "key_press_v)2");
		return ret;
	}
	/**
	 * Shows the pending input error. If no error code is set, SW_ERROR_5 is set with the default
	 * text "*(input)*". If another code is already pending, nothing is shown here.
	 */
	void display_err() {
		if (0 == z_mt_p.sw_err) {
			z_mt_p.sw_err = zz_n.SW_ERROR_5;
		}
		if (zz_n.e2s_b(zz_n.err_s, "")) {
			zz_n.err_s = "*(input)*";
		}

		if (zz_n.SW_ERROR_5 == z_mt_p.sw_err) {
			z_mt_p.program_p.display_msg_v(1);
			z_mt_p.sw_err = 0;
			zz_n.err_s = "";
			// Makes the next key event clear the message.
			sw_err = 1;
		}
	}
	/**
	 * Returns 0 when the char may be entered at position p for type code type_c, otherwise 1. It
	 * may rewrite code_n.c. ret stays 9 until a rule accepts the char.
	 */
	public int check_key_s(ii_zz_l code_n, char type_c, int p, ii_data_l data_p) {  // ii_keyboard_l  1(入力失敗)
		zz_n.t_v(zz_n.KE, "check_key_s(");
		int ret = 9;
// 変換
		if ('R' == data_p.type2_c) {
			// For 'R' fields the case of letters is swapped.
			if (zz_n.is_lower_b(code_n.c)) {
				code_n.c = zz_n.to_upper_c(code_n.c);
			} else if (zz_n.is_upper_b(code_n.c)) {
				code_n.c = zz_n.to_lower_c(code_n.c);
			}
		}

// Excel機能のブロック
		if (('X' == data_p.type2_c && zz_n.e3c_b(code_n.c, '{', '}'))
			|| ('I' == data_p.type2_c && zz_n.e5c_b(code_n.c, 'I', 'O', 'i', 'o')))
		{
// エラー
		} else {

// 入力可能なキーのチェック
		if ('!' == type_c) {  // すべて
			// Type '!' accepts any char.
			ret = 0;
		} else {
			boolean half_b = false;  // 半角の文字としてチェックする
			if (zz_n.HALF_1 == zz_n.kind_code(code_n.c)) {
				if ('J' == type_c) {
					// Half-width '!'..'~' is moved by 65248 into '！'..'～'; for example '!' becomes
					// '！'.
					if ('!' <= code_n.c && '~' >= code_n.c) {  // 全角へ変換
						code_n.c = (char)(zz_n.to_c_i(code_n.c) + 65248);
						ret = 0;
					}
				} else {
					half_b = true;
				}
			} else if (zz_n.KANA_3 == zz_n.kind_code(code_n.c)) {
				if ('K' == data_p.type2_c) {
					// Kana is accepted only when data_p.type2_c is 'K'.
					ret = 0;
				}
			} else if ('J' == type_c) {
				ret = 0;
			} else if (!zz_n.e2s_b(zz_n.lang_s, "EN")
				&& (zz_n.find_char_b(type_c, "*/") || (zz_n.FULL_2
					== zz_n.kind_code(code_n.c)
						&& zz_n.find_char_b(type_c, "N:"))))
			{
				// Outside "EN", types '*' and '/' accept any char here, and 'N' and ':' also
				// accept full-width chars.
				ret = 0;
			} else if ('！' <= code_n.c && '～' >= code_n.c) {  // 全角を半角へ変換
				// Full-width '！'..'～' is moved back to half width and then checked by the
				// half-width rules; for example '５' becomes '5'.
				code_n.c = (char)(zz_n.to_c_i(code_n.c) - 65248);
				half_b = true;
			}

			if (half_b) {
				if (':' == type_c) {
					// ':' rejects the listed separator and wildcard chars.
					if (!zz_n.find_char_b(code_n.c, " \\/:*?\"<>|'")) {
						ret = 0;
					}
				} else if (zz_n.is_digit_b(code_n.c)) {
					// Digits are refused at position 0 for 'M' and 'N' and anywhere for 'Z'. Types
					// '9', 'D' and 'T' accept only digits, because every branch below excludes
					// them.
					if ((0 == p && zz_n.find_char_b(type_c,
						"MN")) || 'Z' == type_c)  // マスタ
					{
					} else {
						ret = 0;
					}
				} else if (!zz_n.find_char_b(type_c, "9DT")) {
					if ('.' == code_n.c) {
						if (zz_n.find_char_b(type_c, "+-")) {
							// A decimal point is allowed in '+' and '-' types only when the field
							// has fraction digits (length2 nonzero).
							if (0 != data_p.length2) {  // 小数点
								ret = 0;
							}
						} else if ('F' == type_c) {
// FLOAT
							ret = 0;
						}
					}

					if ('-' == code_n.c) {
						if ('-' == type_c) {
							// A minus sign is allowed only at position 0 for '-', never for '+',
							// and anywhere for 'F'.
							if (0 == p) {  // マイナス符号
								ret = 0;
							}
// エラー
						} else if ('+' == type_c) {
// エラー
						} else if ('F' == type_c) {
// FLOAT
							ret = 0;
						}
					}

					// 'E', 'e' and '+' are allowed for 'F'. Other chars in '+', '-' and 'F' fields
					// are rejected.
					if (('E' == zz_n.to_upper_c(code_n.c) || '+' == code_n.c) && 'F' == type_c) {
// FLOAT
						ret = 0;
					} else if (!zz_n.find_char_b(type_c, "+-F")) {
						if (zz_n.is_letter_b(code_n.c)) {
// alphabet
							if (zz_n.is_lower_b(code_n.c)
								&& (zz_n.find_char_b(type_c, "!")
									|| zz_n.e4c_b(data_p.type2_c, 'L', 'R', '#')))
							{
// 小文字のまま
								ret = 0;
							} else if (zz_n.find_char_b(type_c, " ABCHIMNSUVZ/*#")) {
								// Letters are upper-cased for these types. They stay lower-case
								// only when type2_c is 'L', 'R' or '#'.
								ret = 0;
								code_n.c = zz_n.to_upper_c(code_n.c);
							}

						} else if (!(zz_n.find_char_b(type_c, "AZ")
							|| (zz_n.find_char_b(type_c, " SU") && zz_n.find_char_b(code_n.c, "]`~{}"))))
						{

							// For 'M' and 'N' the only allowed symbol is '_', and not at position
							// 0.
							if (zz_n.find_char_b(type_c, "MN")) {  // マスタ
								if ('_' == code_n.c && 0 != p) {
									ret = 0;
								}
							} else if ('C' == type_c) {
								if ('-' == code_n.c) {
									ret = 0;
								}
							} else if ('B' == type_c) {
								if (zz_n.find_char_b(code_n.c,
									"-. $/+%"))
								{  // 特殊文字
									ret = 0;
								}
							} else if ('I' == type_c
								&& zz_n.find_char_b(code_n.c, " \\/:*?\"<>|'"))
							{
// エラー
							} else if (' ' == code_n.c && zz_n.find_char_b(type_c, "UV")) {
// エラー
							} else {
								ret = 0;
							}
						}
					}
				}
			}
		}
		}

		if (0 == ret) {
			if (!zz_n.e2s_b(this.data_p.input_s, "")) {
				// $自動入力
				zz_n.input_c = code_n.c;
				// When the field has an input_s, the accepted char is passed to the "INPUT"
				// section in zz_n.input_c. If that section sets SW_ERROR_5 the char is refused.
				z_mt_p.program_p.section_n.section("INPUT", this.data_p, 0);

				if (zz_n.SW_ERROR_5 == z_mt_p.sw_err) {
					zz_n.t_v(zz_n.KE, "check_key_s)1");
					return 1;
				}

				zz_n.t_v(zz_n.KE, "check_key_s)2");
				return 0;
			}

			zz_n.t_v(zz_n.KE, "check_key_s)3");
			return 0;
		}

		// Only the first error since the last reset records its message, which names the char.
		if (0 == z_mt_p.sw_err) {
			z_mt_p.sw_err = zz_n.SW_ERROR_5;
			zz_n.err_s = zz_n.to_c_s(code_n.c) + " *(input)*";
		}

		zz_n.t_v(zz_n.KE, "check_key_s)4");
		return 1;
	}

	/**
	 * Handles non-char keys. It returns 1 when the key was consumed here, or when leaving the
	 * field failed. It returns 0 once the field is committed and left.
	 */
	public int key_down_v(int key, boolean key_shift_b, boolean key_ctrl_b) {  // ii_keyboard_l
		zz_n.t_v(zz_n.KE, "key_down_v(");
		int ret = 0;

		if (1 == sw_err) {
			z_mt_p.program_p.display_msg_v(1);
			sw_err = 0;
		}

		// The selection highlight is kept only while Shift+Left, Shift+Right or Shift+End extends
		// it.
		if (((KeyEvent.VK_RIGHT == key || KeyEvent.VK_LEFT == key || KeyEvent.VK_END == key)
			&& true == key_shift_b)
			|| -1 == key_copy_start)
		{
		} else {
			display_v();
			key_copy_start = -1;
		}

		// Plain Backspace moves the caret back and sets ok9 to 1, so the Delete block below
		// removes the char now under the caret.
		int ok9 = 0;  // 1=del_only
		if (zz_n.e3k_b(key, KeyEvent.VK_BACK_SPACE, KeyEvent.VK_DELETE)) {

// 削除
		if (zz_n.e2k_b(key, KeyEvent.VK_BACK_SPACE)) {
			if (0 != unicode) {
				if (false != key_ctrl_b) {
					// Ctrl+Backspace in "M"/"N" deletes everything before the caret, but only if
					// the caret char (a blank at the end) is not '_' or a digit.
					if (zz_n.find_char_b(get_type_s(unicode), "MN")
						&& '_' != zz_n.at_s_c(zz_n.to_ca_s(c_w_a), unicode)
						&& !zz_n.is_digit_b(zz_n.at_s_c(zz_n.to_ca_s(c_w_a), unicode)))
					{
						w_from_key_v();
						// Removes the unicode chars before the caret; the edit is committed only
						// if the size and per-position type checks both pass.
						zz_n.remove_range_c_v(c_w_a, 0, unicode);
						if (check_length_b() && check_change_type_all_b()) {
							key_from_w_v();
							form_length = zz_n.form_length(
								zz_n.to_ca_s(c_w_a));
							unicode = 0;
							form = 0;
							display_v();
						}
					}
				} else {
					// Steps back over one char, both halves for a surrogate, and subtracts its
					// width from form.
					--unicode;
					form -= zz_n.form_length(zz_n.at_c(c_key_a,
						unicode));
					if (zz_n.is_surrogate_b(
						zz_n.at_c(c_key_a, unicode)) && 0 < unicode)
					{
						--unicode;
					}
						ok9 = 1;
				}
			}
		}

// 削除
		if ((zz_n.e2k_b(key, KeyEvent.VK_DELETE) && 0 != form_old) || 1 == ok9) {
			// For 'M' and 'N' at position 0, deleting is refused when the next char is '_' or a
			// digit, because check_key_s forbids those at position 0.
			if (!(zz_n.find_char_b(get_type_s(unicode), "MN") && 0 == unicode
				 && zz_n.count_c_i(c_w_a) > 1 && ('_' == zz_n.at_c(c_w_a, 1)
					 || zz_n.is_digit_b(zz_n.at_c(c_w_a, 1)))))
			{  // ゼロサプレスなし

			w_from_key_v();
			// Delete removes the char under the caret (both halves of a pair) and its combining
			// chars. Ctrl+Delete removes everything from the caret to the end.
			if (false == key_ctrl_b) {
				if (zz_n.is_surrogate_b(
					zz_n.at_c(c_w_a, unicode)))
				{
					zz_n.remove_c_v(c_w_a, unicode);
				}
				zz_n.remove_c_v(c_w_a, unicode);

				for (; unicode < zz_n.count_c_i(c_w_a); ) {
					if (zz_n.UNION_0 != zz_n.kind_code(zz_n.at_c(c_w_a, unicode))) {
						break;
					}
					zz_n.remove_c_v(c_w_a, unicode);
				}

				form_length -= form_old;
			} else {
				zz_n.remove_range_c_v(c_w_a, unicode, zz_n.count_c_i(c_w_a) - unicode);
				form_length = zz_n.form_length(
					zz_n.to_ca_s(c_w_a));
			}

			// If a check fails, c_key_a keeps its old text and only the working copy changed.
			if (check_length_b() && check_change_type_all_b()) {
				key_from_w_v();
				display_v();
			}

			}
		}

		} else if (zz_n.e2k_b(key, KeyEvent.VK_LEFT)) {

			if (0 != unicode) {
				// Moves back past surrogate halves and combining chars so the caret lands on a
				// base char. At position 0, ret 1 makes Left leave the field.
				--unicode;

				if (zz_n.is_surrogate_b(zz_n.at_c(c_key_a,
					unicode)) && 0 < unicode)
				{
					--unicode;
				}

				while (0 < unicode) {
					if (zz_n.UNION_0 != zz_n.kind_code(zz_n.at_c(c_key_a, unicode))) {
						break;
					}
					--unicode;
				}
				form -= zz_n.form_length(zz_n.at_c(c_key_a, unicode));

				if (true == key_shift_b) {
					key_copy_v(0);
				}
			} else {
				ret = 1;
			}

		} else if (zz_n.e2k_b(key, KeyEvent.VK_RIGHT)) {

			// Right moves only while a char is under the caret and the next cell still fits within
			// length0. At the end, plain Right leaves the field and Shift+Right does nothing.
			if (0 != form_old && form + form_old < data_p.length0) {
				if (true == key_shift_b && -1 == key_copy_start) {
					key_copy_start = unicode;
					key_copy_form = form;
				}

				if (zz_n.is_surrogate_b(zz_n.at_c(c_key_a,
					unicode)))
				{
					++unicode;
				}
				form += form_old;
				++unicode;

				while (unicode < zz_n.count_c_i(c_key_a)) {
					if (zz_n.UNION_0 != zz_n.kind_code(zz_n.at_c(c_key_a, unicode))) {
						break;
					}
					++unicode;
				}

				if (true == key_shift_b) {
					key_copy_v(0);
				}
			} else if (false == key_shift_b) {
				ret = 1;
			}

		} else if (zz_n.e2k_b(key, KeyEvent.VK_INSERT)) {

			if (!sw_insert_b) {
				sw_insert_b = true;
			} else {
				sw_insert_b = false;
			}

		} else if (zz_n.e3k_b(key, KeyEvent.VK_PAGE_DOWN, KeyEvent.VK_PAGE_UP)) {

		} else if (zz_n.e2k_b(key, KeyEvent.VK_HOME)) {

			// On the "START" screen Home and End leave the field instead of moving the caret.
			if (zz_n.e2s_b(z_mt_p.program_p.now_kind_s, "START")) {
				ret = 1;
			} else if (0 != zz_n.count_c_i(c_key_a) && 0 != unicode) {
				form = 0;
				unicode = 0;
			}

		} else if (zz_n.e2k_b(key, KeyEvent.VK_END)) {

			if (zz_n.e2s_b(z_mt_p.program_p.now_kind_s, "START")) {
				ret = 1;
			} else if (0 != zz_n.count_c_i(c_key_a)) {
				if (true == key_shift_b && -1 == key_copy_start) {
					key_copy_start = unicode;
					key_copy_form = form;
				}

				// End puts the caret on the last char, then past it if its width still fits within
				// length0. key_copy_v(1) then includes that last char in the selection.
				unicode = zz_n.count_c_i(c_key_a) - 1;
				form = zz_n.form_length(zz_n.to_ca_s(c_key_a), unicode);
				if (form + zz_n.form_length(zz_n.at_c(c_key_a, unicode)) < data_p.length0) {
					form += zz_n.form_length(zz_n.at_c(c_key_a, unicode));
					++unicode;
				}

				if (true == key_shift_b) {
					key_copy_v(1);
				}
			}

		} else {

			// Every other key, such as Enter, Tab, Escape or Up, goes on to the leave logic.
			ret = 1;

		}

		if (1 != ret) {
			// Consumed keys return 1 here and never reach the commit code.
			return 1;
		}

		w_from_key_v();

		// Left, Escape, Up and Shift+Tab commit without fin_check_b. For dates in the non-"Y"
		// order, the display order is put back into stored order. For example, under "M" the
		// display "56781234" is stored as "12345678", undoing set_key_s.
		if (key == KeyEvent.VK_LEFT || key == KeyEvent.VK_ESCAPE || key == KeyEvent.VK_UP
			|| (key == KeyEvent.VK_TAB && true == key_shift_b))
		{
			if (zz_n.e4s_b(type_s, "D", "T", "E")
				&& !zz_n.e2s_b(zz_n.date_ymd_s, "Y") && 7 < zz_n.count_c_i(c_key_a))
			{
				zz_n.set_c_v(c_w_a, 0,  zz_n.at_c(c_key_a, 4));
				zz_n.set_c_v(c_w_a, 1,  zz_n.at_c(c_key_a, 5));
				zz_n.set_c_v(c_w_a, 2,  zz_n.at_c(c_key_a, 6));
				zz_n.set_c_v(c_w_a, 3,  zz_n.at_c(c_key_a, 7));
				if (zz_n.e2s_b(zz_n.date_ymd_s, "D")) {  // ymd
					zz_n.set_c_v(c_w_a, 4,  zz_n.at_c(c_key_a, 2));
					zz_n.set_c_v(c_w_a, 5,  zz_n.at_c(c_key_a, 3));
					zz_n.set_c_v(c_w_a, 6,  zz_n.at_c(c_key_a, 0));
					zz_n.set_c_v(c_w_a, 7,  zz_n.at_c(c_key_a, 1));
				} else {
					zz_n.set_c_v(c_w_a, 4,  zz_n.at_c(c_key_a, 0));
					zz_n.set_c_v(c_w_a, 5,  zz_n.at_c(c_key_a, 1));
					zz_n.set_c_v(c_w_a, 6,  zz_n.at_c(c_key_a, 2));
					zz_n.set_c_v(c_w_a, 7,  zz_n.at_c(c_key_a, 3));
				}
			}
			keyboard_ok_v();
			ret = 0;
		} else if ('/' == zz_n.at_da(z_mt_p.program_p.da_now_ap, z_mt_p.program_p.now_cnt).mark2_c
			 && zz_n.e4s_b(z_mt_p.program_p.now_kind_s, "DATA", "JUDGE", "SET") && key != KeyEvent.VK_ENTER)
		{
			// On '/' rows of DATA, JUDGE and SET only Enter may go through to the final check.
			zz_n.beep_v();
			display_err();
			ret = 1;
		} else if (fin_check_b(c_w_a)) {
			// Other leaving keys commit only if fin_check_b accepts, and possibly reformats,
			// c_w_a.
			keyboard_ok_v();
			ret = 0;
		} else {
			zz_n.beep_v();
			display_err();
			ret = 1;
		}

		return ret;
	}
	/**
	 * Callers must have put c_w_a in its final state first. Drawing the caret off and clearing
	 * sw_keyboard ends editing.
	 */
	void keyboard_ok_v() {  // ii_keyboard_l
		zz_n.t_v(zz_n.KE, "keyboard_ok_v(");
		data_p.data_s = zz_n.to_ca_s(c_w_a);
		caret_v(0);
		z_mt_p.sw_keyboard = 0;
		zz_n.t_v(zz_n.KE2, "z_mt_p.sw_keyboard=0;keyboard_ok_v()");
	}
	/**
	 * Final check of a complete value, which may rewrite w_p in place. For '+' and '-' it trims
	 * zeros: "-007.500" becomes "-7.5" and "000" becomes "0", because the last integer digit is
	 * never removed. It then applies the sign, float, minimum length and date rules.
	 */
	boolean fin_check_b(ArrayList<Object> w_p) {  // ii_keyboard_l
		zz_n.t_v(zz_n.KE, "fin_check_b(");

		int int_len = zz_n.length(zz_n.to_ca_s(w_p));

		if (zz_n.e3s_b(type_s, "-", "+")) {
			int p2 = zz_n.index2ac_i(w_p, '.');
			if (-1 == p2) {
				p2 = zz_n.count_c_i(w_p);
			}
			--p2;

			// p2 is the index of the last integer digit, so the loop stops before it. A '-' is
			// skipped, not removed.
			for (int p = 0; p2 > p; ++p) {
				if ('-' != zz_n.at_c(w_p, p)) {
					if ('0' != zz_n.at_c(w_p, p)) {
						break;
					}
					zz_n.remove_c_v(w_p, p);
					--p;
					--p2;
				}
			}

			if (-1 != zz_n.index2ac_i(w_p, '.')) {
				for (int p = zz_n.count_c_i(w_p) - 1; 0 <= p; --p) {
					if ('0' != zz_n.at_c(w_p, p)) {
						break;
					}
					zz_n.remove_c_v(w_p, p);
				}
			}

			if (0 < zz_n.count_c_i(w_p) && '.' == zz_n.at_c(w_p,
				zz_n.count_c_i(w_p) - 1))
			{
				zz_n.remove_c_v(w_p, zz_n.count_c_i(w_p) - 1);
			}

			int_len = zz_n.length(zz_n.to_ca_s(w_p));
		}

		if (zz_n.e2s_b(type_s, "-") && 0 < int_len
			&& '-' == zz_n.at_c(w_p, 0))
		{
			// A leading '-' needs some digit 1-9 after it, so "-" and "-0" are rejected.
			boolean ok2_b = false;
			for (int p = 0; p < zz_n.count_c_i(w_p); ++p) {
				char code_c = zz_n.at_c(w_p, p);
				if ('1' <= code_c && '9' >= code_c) {
					ok2_b = true;
					break;
				}
			}

			if (ok2_b) {
			} else {
				return false;
			}
		} else {
			if (zz_n.e2s_b(type_s, "+")) {
				for (int p = 0; p < zz_n.count_c_i(w_p); ++p) {
					if ('-' == zz_n.at_c(w_p, p)) {
						return false;
					}
				}
			}

			if (zz_n.e2s_b(type_s, "F")) {
				String float_s = zz_n.to_ca_s(w_p);
				if (zz_n.e2s_b(float_s, "")) {
					return true;
				}

				// 'F' must parse as a double, and its rebuilt text must fit in length0. Empty text
				// passes.
				w_o = zz_n.to_double_o(float_s, '-', 0, 0);
				if (zz_n.return_b) {
				} else {
					return false;
				}

				float_s = zz_n.to_o_s(w_o);
				if (zz_n.length(float_s) > data_p.length0) {
					return false;
				}
				return true;
			}
		}

		// For types outside the listed ones, length2 acts as a minimum length.
		if (data_p.length2 > int_len) {
			if (zz_n.e7s_b(type_s, "+", "-", "F", "D", "T", "E")) {
			} else {
				return false;
			}
		}

		if (zz_n.e4s_b(type_s, "D", "T", "E")) {
		} else {
			return true;
		}

		return date_time_b(int_len, w_p);
	}
	boolean date_time_b(int w_len, ArrayList<Object> w_p) {  // ii_keyboard_l   // 自動取得は後ろ省略可
		zz_n.t_v(zz_n.KE, "date_time_b(");
		int p1 = -1;
		int p2 = -1;
		int p3 = -1;
		int p4 = -1;

		String date_time3_s = "";
		if (!zz_n.e2s_b(type_s, "D") && (17 <= data_p.length1
			|| !zz_n.e2s_b(type_s, "E")))
		{  // timeあり
			// Time types accept 0, 2, 4, 8, 12, 14 or 17 chars and date types 0, 2, 4 or 8.
			// date_time3_s is the current value from sql_n, of which the first 8 chars are read.
			if (zz_n.e8i_b(w_len, 0, 2, 4, 8, 12, 14, 17)) {
				date_time3_s = z_mt_p.sql_n.sql_time_s();
			} else {
				return false;
			}
		} else {
			if (zz_n.e5i_b(w_len, 0, 2, 4, 8)) {
				date_time3_s = z_mt_p.sql_n.sql_date_s();
			} else {
				return false;
			}
		}

		if (0 == w_len) {
			// Empty 'D' and 'T' fields without length2 stay empty. Other empty date fields get the
			// full current value.
			if (zz_n.e3s_b(type_s, "D", "T") && 0 == data_p.length2) {
				return true;
			}
			zz_n.clear_c_v(w_p);

			for (int p = 0; zz_n.length(date_time3_s) > p; ++p) {
				zz_n.add_c(w_p, zz_n.at_s_c(date_time3_s, p));
			}

		} else {
			for (int i = 0; 8 > i; ++i) {
				today_c8[i] = zz_n.at_s_c(date_time3_s, i);
			}

			if (2 == w_len) {
				// Typed pairs replace parts of the current value. Two chars replace the last pair.
				// Four chars replace the last two pairs, in an order set by date_ymd_s. Eight
				// chars replace all four pairs.
				p1 = 0;
			} else if (4 == w_len) {
				if (!zz_n.e2s_b(zz_n.date_ymd_s, "D")) {  // ymd
					p2 = 0;
					p1 = 2;
				} else {
					p1 = 0;
					p2 = 2;
				}
			} else if (6 == w_len) {
				if (zz_n.e2s_b(zz_n.date_ymd_s, "Y")) {
					p3 = 0;
					p2 = 2;
					p1 = 4;
				} else if (zz_n.e2s_b(zz_n.date_ymd_s, "M")) {
					p2 = 0;
					p1 = 2;
					p3 = 4;
				} else {
					p1 = 0;
					p2 = 2;
					p3 = 4;
				}
			} else if (8 <= w_len) {
				if (zz_n.e2s_b(zz_n.date_ymd_s, "Y")) {
					p4 = 0;
					p3 = 2;
					p2 = 4;
					p1 = 6;
				} else if (zz_n.e2s_b(zz_n.date_ymd_s, "M")) {
					p2 = 0;
					p1 = 2;
					p4 = 4;
					p3 = 6;
				} else {
					p1 = 0;
					p2 = 2;
					p4 = 4;
					p3 = 6;
				}
			}

			if (-1 != p4) {
				for (int i = 0; 2 > i; ++i) {
					today_c8[i] = zz_n.at_c(w_p, p4++);
				}
			}
			if (-1 != p3) {
				for (int i = 2; 4 > i; ++i) {
					today_c8[i] = zz_n.at_c(w_p, p3++);
				}
			}
			if (-1 != p2) {
				for (int i = 4; 6 > i; ++i) {
					today_c8[i] = zz_n.at_c(w_p, p2++);
				}
			}
			if (-1 != p1) {
				for (int i = 6; 8 > i; ++i) {
					today_c8[i] = zz_n.at_c(w_p, p1++);
				}
			}

			String today2_s = zz_n.to_cx_s(today_c8, 8);
			// The 8 chars must come back unchanged from date_good_s, and are then written over the
			// first 8 chars of w_p.
			if (zz_n.e2s_b(today2_s, zz_n.date_good_s(today2_s, 0))) {
			} else {
				return false;
			}
			for (int i = 0; 8 > i; ++i) {
				if (zz_n.count_c_i(w_p) > i) {
					zz_n.set_c_v(w_p, i, today_c8[i]);
				} else {
					zz_n.add_c(w_p, today_c8[i]);
				}
			}
		}

		if (zz_n.e2s_b(type_s, "T") || (16 < data_p.length1  && zz_n.e2s_b(type_s, "E"))) {
			// 'T', and 'E' with length1 over 16, are padded with '0' to 17 chars and must come
			// back unchanged from date_time_good_s.
			for (int p = zz_n.count_c_i(w_p); 17 > p; ++p) {
				zz_n.add_c(w_p, '0');
			}
			String date_time1_s = zz_n.to_ca_s(w_p);
			if (zz_n.e2s_b(date_time1_s, zz_n.date_time_good_s(date_time1_s))) {
			} else {
				return false;
			}
		}

		return true;
	}

	/**
	 * Does nothing unless editing is active. Otherwise it draws the caret and moves the state from
	 * sw_on_keyboard to sw_keyboard.
	 */
	public void caret_set_v() {  // ii_keyboard_l
		zz_n.t_v(zz_n.KE, "caret_set_v(");
		if (0 != z_mt_p.sw_keyboard || 0 != z_mt_p.sw_on_keyboard) {
		} else {
			zz_n.t_v(zz_n.KE, "caret_set_v)");
			return;
		}
		caret_v();
		z_mt_p.sw_on_keyboard = 0;

		z_mt_p.sw_keyboard = 1;
		zz_n.t_v(zz_n.KE2, "z_mt_p.sw_on_keyboard=0;caret_set_v()");
		zz_n.t_v(zz_n.KE2, "z_mt_p.sw_keyboard=1;caret_set_v()");
		zz_n.t_v(zz_n.KE, "caret_set_v)");
	}

	public void caret_v() {  // ii_keyboard_l
		// The caret is drawn on only when focus is not FOCUS_OFF_M1 and either keyboard flag is
		// set.
		caret_v((zz_n.FOCUS_OFF_M1 != z_mt_p.sw_focus && (0 !=  z_mt_p.sw_on_keyboard
			|| 0 != z_mt_p.sw_keyboard)) ? 1 : 0 );
	}
	/**
	 * Draws the cell under the caret, white on dark gray in insert mode or on black otherwise, or
	 * in the field's colours when caret_on is 0. It also updates form_old, which the edit and move
	 * code rely on.
	 */
	public void caret_v(int caret_on) {  // ii_keyboard_l  // color 1=ON 0=OFF
		zz_n.t_v(zz_n.KE, "caret_v(");
		if (0 != z_mt_p.sw_keyboard || 0 != z_mt_p.sw_on_keyboard) {
		} else {
			zz_n.t_v(zz_n.KE, "caret_v)1");
			return;
		}

		ii_zz_l column_n = new ii_zz_l();
		ii_zz_l line_n = new ii_zz_l();
		column_n.i = column + form;
		line_n.i = line;
		// scroll_set_b may adjust the holders' coordinates. When it returns false nothing is drawn
		// and form_old keeps its old value.
		if (!z_mt_p.program_p.scroll_set_b(column_n, line_n)) {
			zz_n.t_v(zz_n.KE, "caret_v)2");
			return;
		}

		String box_s;
		if (zz_n.count_c_i(c_key_a) > unicode) {
			// The cell includes the second half of a pair or any following combining chars. Past
			// the end it is a blank and form_old becomes 0.
			box_s = zz_n.to_c_s(zz_n.at_c(c_key_a, unicode));
			if (zz_n.is_surrogate_b(zz_n.at_c(c_key_a, unicode))
				&& zz_n.count_c_i(c_key_a) > unicode + 1)
			{
				box_s += zz_n.at_c(c_key_a, unicode + 1);
			} else {
				for (int p = unicode + 1; p < zz_n.count_c_i(c_key_a); ++p) {
					if (zz_n.UNION_0 != zz_n.kind_code(zz_n.at_c(c_key_a, p))) {
						break;
					}
					box_s += zz_n.at_c(c_key_a, p);
				}
			}

			form_old = zz_n.form_length(zz_n.at_s_c(box_s, 0));
		} else {
			box_s = " ";
			form_old = 0;
		}

		try {
			if (null != data_p) {
				z_mt_p.text_renderer_b(zz_n.Graphics_n, zz_n.set_display_s(
					data_p.type2_c, box_s), column_n.i, line_n.i,
					data_p.Font_n, 1 == caret_on ? Color.WHITE : Color.BLACK,
					1 == caret_on ? zz_n.Brush_nx[sw_insert_b
					 ? zz_n.DARKGRAY : zz_n.BLACK] : data_p.Brush_n, 0, 0, 0);
			}
		} catch (Exception exc) {
		}

		zz_n.t_v(zz_n.KE, "caret_v)3");
	}
	public boolean end_position_b() {  // ii_keyboard_l
		zz_n.t_v(zz_n.KE, "end_position_b(");
		// True when no char is under the caret or the next cell would reach length0.
		if (form + form_old < data_p.length0 && 0 != form_old) {
			return false;
		}
		return true;
	}
	public int get_unicode() {  // ii_keyboard_l
		return unicode;
	}
	public int caret_line() {  // ii_keyboard_l
		return line;
	}
	public int caret_column() {  // ii_keyboard_l
		return column;
	}
	public int caret_column_end_b() {  // ii_keyboard_l
		return column + data_p.length0;
	}
	public int caret_column_form() {  // ii_keyboard_l
		return column + form;
	}
	public int caret_length() {  // ii_keyboard_l
		// Width of the char under the caret, or 1 past the end.
		return zz_n.count_c_i(c_key_a) > unicode ? zz_n.form_length(
			zz_n.to_c_s(zz_n.at_c(c_key_a, unicode))) : 1;
	}
	/**
	 * Starts editing data_p: it resets the selection and insert mode, loads the text with the
	 * caret at 0, draws the caret and sets the IME.
	 */
	public void keyboard_v(ii_data_l data_p, int include_line, int include_column,
		int caret_mode, String sheet_s)    // ii_keyboard_l
	{  // 0=set
		zz_n.t_v(zz_n.KE, "keyboard_v(");
		key_copy_start = -1;
		line = include_line + data_p.line;
		column = include_column + data_p.column;
		this.data_p = data_p;
		sw_insert_b = false;
		// A blank or empty type1_s becomes "/" on a "SET" sheet and "S" otherwise, so type_s is
		// never empty.
		type_s = zz_n.e3s_b(this.data_p.type1_s, " ", "") ?
			(zz_n.e2s_b(sheet_s, "SET") ? "/" : "S") : this.data_p.type1_s;
		set_key_s(this.data_p.data_s, 0, caret_mode);
		if (zz_n.e6s_b(type_s, "+", "-", "D", "T", "E")) {
			display_v();
		}
		z_mt_p.sw_on_keyboard = 1;
		caret_v();
		zz_n.t_v(zz_n.KE2, "z_mt_p.sw_on_keyboard=1;keyboard_v()");

		// The IME is turned on only outside "EN" and when the first type code is '*' or 'J'.
		if (zz_n.e2s_b(zz_n.lang_s, "EN") || !zz_n.find_char_b(zz_n.at_s_c(
			type_s, 0), "*J"))
		{
				z_mt_p.off_ime_v();
		} else {
				z_mt_p.on_ime_v();
		}

		zz_n.t_v(zz_n.KE, "keyboard_v)");
	}
	public String get_key_s() {  // ii_keyboard_l
		zz_n.t_v(zz_n.KE, "get_key_s(");
		if (zz_n.e4s_b(type_s, "D", "T", "E")) {  // 日付用
			// Date types return a copy passed through date_time_b; c_key_a is not changed and the
			// boolean result is not used.
			ArrayList<Object> w_p2 = zz_n.to_ca_ca(c_key_a);
			date_time_b(zz_n.length(zz_n.to_ca_s(w_p2)), w_p2);

			String get_key4_s = zz_n.to_ca_s(w_p2);
			zz_n.t_v(zz_n.KE, "get_key_s)");
			return get_key4_s;
		}

		String get_key2_s = zz_n.to_ca_s(c_key_a);
		zz_n.t_v(zz_n.KE, "get_key_s)");
		return get_key2_s;
	}
	public void set_key_s(String str_s, int p, int caret_mode) {  // ii_keyboard_l   // 0=set
		zz_n.t_v(zz_n.KE, "set_key_s(");
		zz_n.clear_c_v(c_key_a);
		// Dates of 8 or more chars are shown reordered unless the order is "Y". For example,
		// "12345678" is shown as "56781234" under "M" and as "78561234" otherwise. Chars after the
		// 8th are kept only for 'T' and 'E'.
		if (zz_n.e4s_b(type_s, "D", "T", "E")
			&& !zz_n.e2s_b(zz_n.date_ymd_s, "Y") && 8 <= zz_n.length(str_s))  // ymd
		{
			int p1;
			int p2;
			if (zz_n.e2s_b(zz_n.date_ymd_s, "M")) {  // ymd
				p1 = 4;
				p2 = 6;
			} else {
				p1 = 6;
				p2 = 4;
			}

			for (int i = 0; 2 > i; ++i) {
				zz_n.add_c(c_key_a, zz_n.at_s_c(str_s, p1++));
			}
			for (int i = 0; 2 > i; ++i) {
				zz_n.add_c(c_key_a, zz_n.at_s_c(str_s, p2++));
			}
			for (int i = 0; 4 > i; ++i) {
				zz_n.add_c(c_key_a, zz_n.at_s_c(str_s, i));
			}

			if (zz_n.e3s_b(type_s, "T", "E") && 8 < zz_n.length(str_s)) {
				for (int i = 8; zz_n.length(str_s) > i; ++i) {
					if (data_p.length0 > i) {
						zz_n.add_c(c_key_a, zz_n.at_s_c(str_s, i));
					} else {
						break;
					}
				}
			}
		} else {
			// Text is cut to length0 chars, while form_length below is measured on the uncut
			// str_s.
			for (int i = 0; zz_n.length(str_s) > i; ++i) {
				if (data_p.length0 > i) {
					zz_n.add_c(c_key_a, zz_n.at_s_c(str_s, i));
				} else {
					break;
				}
			}
		}
		w_from_key_v();

		// caret_mode 0 also puts the caret at p; other values keep the current caret.
		if (0 == caret_mode) {
			form_length = zz_n.form_length(str_s);
			unicode = p;
			if (0 == unicode) {
				form = 0;
			} else {
				form = zz_n.form_length(str_s, unicode);
			}
		}

		zz_n.t_v(zz_n.KE, "set_key_s)");
	}
	public ii_keyboard_l(ii_z_l zz_n, ii_z_mt_l z_mt_p) {
		this.zz_n = zz_n;
		this.z_mt_p = z_mt_p;
		// Starts the working copy from the empty buffer.
		w_from_key_v();
	}
	/**
	 * Copies from key_copy_start up to the caret, redraws that span with Brush_n('D') at
	 * key_copy_form, and puts it on the clipboard only if the drawing call succeeds.
	 */
	public void key_copy_v(int include_caret) {
		zz_n.t_v(zz_n.KE, "key_copy_v(");
		// include_caret 1 includes the char under the caret, used by End.
		if (-1 == key_copy_start || key_copy_start >= unicode + include_caret){return;}
		String key_copy_s = "";
		for (int p = key_copy_start; ; ++p){
			if (p >= unicode + include_caret || p >= zz_n.count_c_i(c_key_a)) {
				break;
			}
			key_copy_s += zz_n.at_c(c_key_a, p);
		}
		if (zz_n.e2s_b(key_copy_s, "")){return;}
		if (!z_mt_p.text_renderer_b(zz_n.Graphics_n, key_copy_s, column + key_copy_form, line, data_p.Font_n, Color.BLACK, zz_n.Brush_n('D'), 0, 0, 0)){
			return;
		}
		zz_n.set_clipboard_v(key_copy_s);
	}

	public void ctrl_c_v() {  // ii_keyboard_l
		zz_n.t_v(zz_n.KE, "ctrl_c_v(");
		String key_copy_s = "";
		// Copies from the caret to the end of the buffer.
		for (int p = unicode; p < zz_n.count_c_i(c_key_a); ++p) {
			key_copy_s += zz_n.at_c(c_key_a, p);
		}
		zz_n.set_clipboard_v(key_copy_s);
	}
}
