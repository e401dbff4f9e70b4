// The current date and time in the forms the fields take.
public class ii_sql_l {
	ii_z_l zz_n;

	public ii_sql_l(ii_z_l zz_n) {
		this.zz_n = zz_n;
	}
	public String sql_time_s() {  // ii_sql_l  // yyyyMMddHHmmssSSS
		return zz_n.date_time_s(zz_n.date_time_now_s(), 0);
	}
	public String sql_date_s() {  // ii_sql_l  // yyyyMMdd
		// The first 8 of the 17 chars: yyyyMMdd.
		return zz_n.substring3_s(sql_time_s(), 0, 8);
	}
}
