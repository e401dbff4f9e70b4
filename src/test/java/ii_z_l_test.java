/*
 * Exercises the ii_z_l helpers directly, one test per group of calls, on a shared zz_n built with
 * no arguments and on list_a, which JUnit makes afresh for each test method. The file test writes
 * and reads under a JUnit temporary folder. The command test swaps System.in and restores it in a
 * finally block. The dialog test answers a real modal box from another thread by finding its
 * button among the open windows.
 */
import static org.junit.jupiter.api.Assertions.*;

import java.awt.Button;
import java.awt.EventQueue;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.Duration;
import java.util.ArrayList;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

// The ii_z_l library calls, by purpose.
class ii_z_l_test {
	/**
	 * Failing calls report through err_s and return_b on this one instance, so an assertion on
	 * them must follow the call it checks.
	 */
	ii_z_l zz_n = new ii_z_l("MENU", new String[0]);
	ArrayList<Object> list_a = new ArrayList<Object>();

	@Test
	void strings_split_and_display_width() {
		zz_n.split_s_v(list_a, "a.b.c", '.');
		assertEquals(java.util.List.of("a", "b", "c"), list_a);
		assertEquals(5, zz_n.form_length("A\u3042\uD842\uDFB7"));  // 1 + 2 + a pair's 2
		// Cut to 3 cells: A and B take one each, and the next character needs two more, which
		// would make 4, so it is dropped rather than split.
		assertEquals("AB", zz_n.set_form_length_s("AB\u3042", 3));
		// String.length would give 3 here; the pair counts as one character.
		assertEquals(2, zz_n.unicode_length("\uD842\uDFB7e"));
		assertEquals("**\uff0a", zz_n.set_display_s('*', "ab\u3042"));
	}

	@Test
	void numbers_and_compare() {
		assertEquals("-1,234,567.89", zz_n.comma_s("-1234567.89"));
		assertEquals("-7.5", zz_n.numeric_revision_s("-007.500"));
		// The refusal of a negative value under '+' comes back in return_b and err_s, not as an
		// exception.
		zz_n.to_decimal_d("-1", '+', zz_n.decimal_d(9), 1);
		assertFalse(zz_n.return_b);
		assertEquals("not plus \"-1\"", zz_n.err_s);
		ii_zz_l ret_n = new ii_zz_l();
		// Under '+' the values are compared as numbers, 10 > 9, so the call returns 0 and ret_n.s
		// holds ">".
		assertEquals(0, zz_n.compare(ret_n, "10", '+', 1, 0, 0, "9"));
		assertEquals(">", ret_n.s);
		assertEquals(1, zz_n.compare(ret_n, "10", ' ', 1, 0, 0, "9"));  // as text "10" < "9"
		// A value that is not a number under '-' gives 9 instead of an ordering.
		assertEquals(9, zz_n.compare(ret_n, "x", '-', 1, 1, 1, "9"));
	}

	@Test
	void csv_and_tsv_in_and_out() {
		// The .CSV name chooses commas: blanks around a quoted field are dropped, doubled quotes
		// become one, and the trailing comma yields an empty last field; the second call's
		// expectation holds only if csv_in_v replaces the list's contents.
		zz_n.csv_in_v(list_a, "a, \"b,\"\"c\"\"\" ,", "X.CSV");
		assertEquals(java.util.List.of("a", "b,\"c\"", ""), list_a);
		zz_n.csv_in_v(list_a, " a\tb ", "X.TXT");
		assertEquals(java.util.List.of(" a", "b"), list_a);
		ii_zz_l sep_n = new ii_zz_l();
		// A value holding a comma or a quote comes back quoted with its quotes doubled, and
		// sep_n.s receives the separator for the file's kind.
		assertEquals("\"x,\"\"y\"\"\"", zz_n.csv_out_s(sep_n, "x,\"y\"", "X.CSV"));
		assertEquals(",", sep_n.s);
		assertEquals("a?b", zz_n.csv_out_s(sep_n, "a\nb", "X.TSV"));
		assertEquals("\t", sep_n.s);
	}

	@Test
	void dates_and_times_are_corrected() {
		// 1900 is divisible by 100 but not 400, so it has no 29 February; 2000 is divisible by 400
		// and keeps it; 31 April is pulled back to the 30th.
		assertEquals("19000228", zz_n.date_good_s("19000229", 0));
		assertEquals("20000229", zz_n.date_good_s("20000229", 0));
		assertEquals("20240430", zz_n.date_good_s("20240431", 0));
		assertEquals("17530101235959998", zz_n.date_time_good_s("00000000295999999"));
		assertEquals("2024-01-05 10:20", zz_n.date_time_edit_s("202401051020", 2));
		assertEquals("235959", zz_n.before_one_sec_s("000000"));
		// 17 is 4 + 2 + 2 + 2 + 2 + 2 + 3 for yyyyMMddHHmmssSSS.
		assertEquals(17, new ii_sql_l(zz_n).sql_time_s().length());
	}

	@Test
	void check_digits_and_full_width() {
		// A is 10 and B is 11; their sum 21, taken mod 43, picks L, the character after 0-9 and
		// A-K. Lowercase or '*' gives an empty result.
		assertEquals("L", zz_n.code39_s("AB"));
		assertEquals("", zz_n.code39_s("a*"));
		// For "12", the weights 2 and 3 from the right give 2*2 + 1*3 = 7, and 11 - 7 = 4.
		assertEquals("4", zz_n.digit11_s("12"));
		// For "49", the weights 3 and 1 from the right give 9*3 + 4*1 = 31, and 10 - 1 = 9.
		assertEquals("9", zz_n.jan_s("49"));
		assertEquals("\uff21\u30ac\u30d1", zz_n.full_size_s("A\uff76\uff9e\uff8a\uff9f"));
	}

	@Test
	void words_are_read_outside_quotes() {
		ii_zz_l ret_n = new ii_zz_l();
		ii_zz_l pos_n = new ii_zz_l();
		ii_zz_l ch_n = new ii_zz_l();
		// The comma inside the quotes does not split. pos_n carries the position to the next call,
		// and true means more words follow.
		assertTrue(zz_n.word_b(ret_n, pos_n, ch_n, "A='x,y', B", ",", 1));
		assertEquals("A='x,y'", ret_n.s);
		assertFalse(zz_n.word_b(ret_n, pos_n, ch_n, "A='x,y', B", ",", 1));
		assertEquals(" B", ret_n.s);
		assertEquals("A,B", zz_n.name_only_s("A=1,B='x,y'"));
		pos_n.i = 0;
		// The match inside the parentheses is skipped. The AND at 6 matches, and 11 is where X
		// starts after its blanks.
		assertEquals(11, zz_n.find_string(pos_n, "(AND) AND  X", "AND"));
		ii_z_l one_n = new ii_z_l("MENU");
		one_n.prog_s_n.s = " SELECT A";
		assertTrue(one_n.prog_left_b("select"));
	}

	@Test
	void files_are_written_read_and_their_failures_reported(@TempDir Path dir) throws Exception {
		String file_s = dir.resolve("F.TXT").toString();
		// The part of "EUC-JP,W" after the comma is not used for the encoding. The byte comparison
		// checks both lines and their line ends.
		assertTrue(zz_n.write_b(file_s, "OT", "EUC-JP", "\u3042"));
		assertTrue(zz_n.write_b(file_s, "ADD", "EUC-JP,W", "2"));
		assertArrayEquals(("\u3042" + zz_n.new_line_s() + "2" + zz_n.new_line_s()).getBytes("EUC-JP"),
			Files.readAllBytes(dir.resolve("F.TXT")));
		ii_zz_l ret_n = new ii_zz_l();
		assertEquals(0, zz_n.read(file_s, "EUCJP", ret_n));
		assertEquals("\u3042", ret_n.s);
		assertTrue(zz_n.write_b(file_s, "OT", "", "3"));
		assertEquals(0, zz_n.read(file_s, "", ret_n));
		assertEquals("3", ret_n.s);
		assertEquals(5, zz_n.read(dir.resolve("NO.TXT").toString(), "/", ret_n));
		assertEquals("", ret_n.s);
		// A missing folder and an unknown encoding both return false; the copy below still reads
		// "3", so the failed open left the file as it was.
		assertFalse(zz_n.write_b(dir.resolve("NO/F.TXT").toString(), "OT", "/", "x"));
		assertFalse(zz_n.write_b(file_s, "OT", "NO-SUCH-CODE", "x"));
		String copy_s = dir.resolve("C.TXT").toString();
		assertTrue(zz_n.copy_file_b(file_s, copy_s, ""));
		assertEquals("3", Files.readAllLines(Path.of(copy_s)).get(0));
		assertFalse(zz_n.copy_file_b(dir.resolve("NO.TXT").toString(), copy_s, "copy"));
		assertTrue(zz_n.err_s.startsWith("copy "));
	}

	@Test
	void commands_run_and_report_a_failure() {
		// The return stays 0 even though ls fails; the failure shows only in err_s.
		assertEquals(0, zz_n.command("ls /no/such/dir"));
		assertTrue(zz_n.err_s.contains("/no/such/dir"));
		assertEquals(5, zz_n.process("../x", "", true));
		assertEquals("bad char (..\\ or ../)", zz_n.err_s);
		// cat ends only at the end of its input, and the timeout keeps the test from hanging.
		assertTimeoutPreemptively(Duration.ofSeconds(10), () -> zz_n.command("cat"));  // cat ends at its input's end
		InputStream in_n = System.in;
		try {
			System.setIn(new ByteArrayInputStream("a\nb\n".getBytes()));
			assertEquals("a", zz_n.console_read_s());
			assertEquals("b", zz_n.console_read_s());
		} finally {
			System.setIn(in_n);
		}
	}

	@Test
	void paths_and_host_name() {
		assertEquals("/home/I/TMP/X", zz_n.get_tmp_file_s("X"));
		assertEquals("./X", zz_n.get_tmp_file_s("./X"));
		assertEquals("/home/I/BINI32/", zz_n.get_bin_path_s());
		assertFalse(zz_n.computer_name_s.contains("."));
	}

	@Test
	void the_yes_no_box_returns_the_answer() throws Exception {
		for (String answer_s : new String[] {"Yes", "No"}) {
			// The box is modal and blocks its caller until answered, so it is shown from another
			// thread while this one looks for it.
			CompletableFuture<Boolean> ret = CompletableFuture.supplyAsync(
				() -> zz_n.dialog_box_yes_no_b(null, "T", "Save?"));
			Button b = null;
			// This polls up to 100 times at 50 ms, about 5 seconds, for a showing dialog_l.
			for (int i = 0; i < 100 && null == b; ++i) {
				Thread.sleep(50);
				for (Window d : Window.getWindows()) {
					if (d instanceof dialog_l && d.isShowing()) {
						b = find_button((dialog_l) d, answer_s);
					}
				}
			}
			Button button_n = b;
			// The listener runs on the event thread, as a click would; it sets return_b and
			// disposes the box, which releases the blocked call.
			EventQueue.invokeAndWait(() -> button_n.getActionListeners()[0].actionPerformed(
				new ActionEvent(button_n, ActionEvent.ACTION_PERFORMED, answer_s)));
			assertEquals("Yes".equals(answer_s), ret.get(5, TimeUnit.SECONDS));
		}
	}
	/**
	 * The search is recursive because the buttons sit inside an inner Panel, not on the dialog
	 * itself.
	 */
	Button find_button(java.awt.Container c, String label_s) {
		for (java.awt.Component k : c.getComponents()) {
			if (k instanceof Button && label_s.equals(((Button) k).getLabel())) {
				return (Button) k;
			}
			if (k instanceof java.awt.Container && null != find_button((java.awt.Container) k, label_s)) {
				return find_button((java.awt.Container) k, label_s);
			}
		}
		return null;
	}
}
