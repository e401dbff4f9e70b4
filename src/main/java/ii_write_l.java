import java.io.FileOutputStream;
import java.io.OutputStreamWriter;
import java.nio.charset.Charset;

// Writes a text file line by line: "OT" overwrites it, "ADD" appends; the encoding is the part of
// encode_s before a comma.
public class ii_write_l {
	ii_z_l zz_n;
	OutputStreamWriter writer_n = null;

	public ii_write_l(ii_z_l zz_n) {
		this.zz_n = zz_n;
	}
	public boolean open_b(String file_s, String add_s, String encode_s) {  // ii_write_l
		try {
			// The encoding is found first, so an unknown one leaves the file as it was.
			Charset Charset_n = Charset.forName(zz_n.encode_s(zz_n.split_sx(encode_s, ',')[0]));
			// Appends only for exactly "ADD"; "OT" or any other value truncates the file.
			writer_n = new OutputStreamWriter(new FileOutputStream(file_s, zz_n.e2s_b(add_s, "ADD")), Charset_n);
			return true;
		} catch (Exception exc) {
			return false;
		}
	}
	public boolean write_b(String line_s) {  // ii_write_l
		try {
			// Each line ends with zz_n.new_line_s(). Closing the writer in write_close_v flushes
			// what is buffered.
			writer_n.write(line_s + zz_n.new_line_s());
			return true;
		} catch (Exception exc) {
			return false;
		}
	}
	public void write_close_v() {  // ii_write_l
		try {
			writer_n.close();
		} catch (Exception exc) {
		}
		writer_n = null;
	}
}
