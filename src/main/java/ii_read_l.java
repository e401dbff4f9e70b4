import java.io.BufferedReader;
import java.io.FileInputStream;
import java.io.InputStreamReader;

// Reads a text file line by line in the encoding that zz_n.encode_s names.
public class ii_read_l {
	ii_z_l zz_n;
	BufferedReader reader_n = null;
	public String read_data_s = "";

	public ii_read_l(ii_z_l zz_n) {
		this.zz_n = zz_n;
	}
	public boolean open_b(String file_s, String encode_s) {  // ii_read_l
		try {
			// Any failure, a missing file or an unknown encoding, gives false and leaves reader_n
			// null.
			reader_n = new BufferedReader(new InputStreamReader(new FileInputStream(file_s), zz_n.encode_s(encode_s)));
			return true;
		} catch (Exception exc) {
			return false;
		}
	}
	public int read() {  // ii_read_l  // 0=line in read_data_s, 1=end, 5=error
		// Cleared first, so the end of the file or an error leaves read_data_s empty.
		read_data_s = "";
		try {
			// Without a successful open_b, reader_n is null; the exception is caught and the
			// result is 5.
			String line_s = reader_n.readLine();
			if (null == line_s) {
				return 1;
			}
			read_data_s = line_s;
			return 0;
		} catch (Exception exc) {
			return 5;
		}
	}
	public void read_close_v() {  // ii_read_l
		try {
			reader_n.close();
		} catch (Exception exc) {
		}
		// A second close then throws inside the try and is caught.
		reader_n = null;
	}
}
