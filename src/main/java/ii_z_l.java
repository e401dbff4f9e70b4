/*
 * Central helper object for the rest of the program: it holds run-wide settings and state (OS
 * flavour, paths, host and job names, error texts, drawing state, color palette) and offers
 * string, list, number, date, file, process and console utilities. The constructors copy
 * command-line arguments and call sub_v, which detects the OS from the file separator and fills in
 * paths, names, the font and the palette; path helpers such as get_tmp_path_s read those values,
 * so they give the intended paths only after construction. Many helpers report through shared
 * fields rather than exceptions: err_s and e_err_s carry messages, and return_b carries the
 * success of the last numeric conversion. The prog_n, prog_s_n and prog_c_n trio keeps a parse
 * cursor, source text and separator across prog_* calls. Lists are untyped ArrayList<Object>
 * values reached through typed add, at, count and clear wrappers that cast on the way out.
 */
import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Toolkit;
import java.awt.datatransfer.DataFlavor;
import java.awt.datatransfer.StringSelection;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.PrintStream;
import java.io.UnsupportedEncodingException;
import java.math.BigDecimal;
import java.net.InetAddress;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.channels.FileChannel;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;



public class ii_z_l {


    /**
     * Its ordinals become the int codes below (BEGIN 0, AA 1, END 2, KE 3, ME 4 and so on), and
     * those codes are what t_v receives as sw.
     */
    public enum prog_e {
        BEGIN , AA , END , KE , ME , PR , SE , LI , LI2 , KE2 , ME2 , PR2 , SE2 };
    public void t_v( int sw , String aa_s )
    {
    // Returns at once for any code above END's ordinal 2; of the remaining codes, AA prints as
    // "AA/<text>" and BEGIN or END print as "/<text>".
    if( END < sw ) return ;
    String name_s = ""; 
    if( AA  == sw) name_s = "AA";
    else if( ME  == sw) name_s = "ME";
    else if( ME2  == sw) name_s = "ME2";
    else if( KE  == sw) name_s = "KE";
    else if( KE2  == sw) name_s = "KE2";
    else if( LI  == sw) name_s = "LI";
    else if( LI2  == sw) name_s = "LI2";
    else if( PR  == sw) name_s = "PR";
    else if( PR2  == sw) name_s = "PR2";
    else if( SE  == sw) name_s = "SE";
    else if( SE2  == sw) name_s = "SE2";
    console_write_v( name_s + "/" + aa_s );
    }
    /**
     * Instance copies of the enum ordinals; field initializers run before any constructor body, so
     * they are set by the time sub_v or t_v reads them.
     */
    public int BEGIN = prog_e.BEGIN.ordinal();
    public int END = prog_e.END.ordinal();
    public int AA = prog_e.AA.ordinal();
    public int ME = prog_e.ME.ordinal();
    public int ME2 = prog_e.ME2.ordinal();
    public int KE = prog_e.KE.ordinal();
    public int KE2 = prog_e.KE2.ordinal();
    public int LI = prog_e.LI.ordinal();
    public int LI2 = prog_e.LI2.ordinal();
    public int PR = prog_e.PR.ordinal();
    public int PR2 = prog_e.PR2.ordinal();
    public int SE = prog_e.SE.ordinal();
    public int SE2 = prog_e.SE2.ordinal();


    /**
     * Point size of Font_n, which sub_v builds with the face named by lang_font_org_s.
     */
    public int lang_font_org = 20;

    public final String DUMMY_S = "";
    /**
     * Becomes 'W' when the file separator is a backslash and 'U' otherwise; it is set in sub_v and
     * tested by the path, encoding and command code.
     */
    public char os_c = ' ';
    public final char FRAMEWORK_C = 'J';
    public String main_program_s = "";
    /**
     * Separator ("\\" or "/") used to build the folder paths below; it stays empty until sub_v
     * runs.
     */
    public String dir_s = "";
    public String rm_s = "";
    /**
     * Written by the eNs_b and eNk_b matchers whenever a value matches none of the choices and
     * never cleared in this class, so it holds the latest failed match.
     */
    public String e_err_s = "";
    /**
     * Success flag of the last to_decimal_d, to_double_o or to_int_check call; read it straight
     * after the call, because the next conversion overwrites it.
     */
    public boolean return_b = false;


    public int x_font2 = 0;
    public String lang_font_org_s = "MS Gothic";
    public String font_s = lang_font_org_s;
    public ii_version_l version_n;

    /**
     * Filled by the two-argument constructor; the field initializer runs before the constructor
     * body, so the list exists when arguments are appended.
     */
    public ArrayList<Object> s_arg_a = new ArrayList<Object>();
    public int sw_printer = 0;
    public int lang_x_offset = 0;
    public int lang_y_offset = 0;
    public int lang_x_offset2 = 0;
    public int lang_y_offset2 = 0;
    public int lang_x_geta = 0;
    public int lang_y_geta = 0;
    public int lang_x_mouse = 0;
    public int lang_y_mouse = 0;

    public final int N_COLOR = 210;

    /**
     * Eleven colors filled in sub_v, in the same order as the letters of COLOR_S, so Brush_n('R')
     * returns Brush_nx[6].
     */
    public Color[] Brush_nx;
    public final int WHITE = 0;
    public final int LIGHTGRAY = 1;
    public final int BACKCOLOR = 2;
    public final int DARKGRAY = 3;
    public final int BLACK = 4;
    public final int YELOW = 5;
    public final int RED = 6;
    public final int GREEN = 7;
    public final int BLUE = 8;
    /**
     * One letter per palette slot, and a letter's index is its Brush_nx index: W 0, L 1, N 2, D 3,
     * X 4, Y 5, R 6, G 7, B 8, E 9, P 10.
     */
    final String COLOR_S = "WLNDXYRGBEP";

    public int x_geta_printer = 0;
    public int y_geta_printer = 0;

    public ii_password_l password_n;

    /**
     * The printer shift x_geta_printer or y_geta_printer is added only while sw_printer is 1; for
     * screen drawing only the base offset is returned.
     */
    public float get_x_offset2_f() { return lang_x_offset2 + ( ( 1 == sw_printer ) ? x_geta_printer : 0 ); }
    public float get_y_offset2_f() { return lang_y_offset2 + ( ( 1 == sw_printer ) ? y_geta_printer : 0 ); }
 
    /**
     * Arguments are appended to s_arg_a in their given order before sub_v performs the common
     * setup.
     */
    public ii_z_l( String main_program_s , String[] s_arg_sx )
{
    for( int c1 = 0 ; c1 < count_sx_i( s_arg_sx ) ; c1++ )
        {
        add_s( s_arg_a , s_arg_sx[ c1 ] );
        }
    sub_v( main_program_s );
}
    /**
     * Same setup without arguments, so s_arg_a stays empty.
     */
    public ii_z_l( String main_program_s )
{
    sub_v( main_program_s );
}
    /**
     * Common setup for both constructors. Later steps use earlier results: os_c decides dir_s,
     * rm_s and os_drive_s, and iv_s feeds service_name_s.
     */
    void sub_v( String main_program_s )
{
    // The cursor, source text and separator holders shared by prog_left_b, prog_word_b and
    // prog_skip_b.
    prog_n = new ii_zz_l();
    prog_s_n = new ii_zz_l();
    prog_c_n = new ii_zz_l();

    // Both helpers receive this object while it is still being set up; fields assigned after this
    // point, such as paths, names and the palette, are not yet filled when their constructors run.
    password_n = new ii_password_l( this );
    version_n = new ii_version_l( this );
    this.main_program_s = main_program_s;
    // e2s_b serves as a plain equality test here; when the separator is not a backslash it also
    // leaves a mismatch message in e_err_s.
    os_c = ( e2s_b( System.getProperty("file.separator") , "\\" ) ) ? 'W' : 'U' ;
    Font_n = new Font( lang_font_org_s , Font.PLAIN , lang_font_org );
    font_s = lang_font_org_s;
// Eleven slots, one per COLOR_S letter; the named constants cover slots 0 to 8 and the last two
// are filled by number.
Brush_nx = new Color[ 11 ];

    Brush_nx[WHITE     ] = new Color(255,255,255);
    Brush_nx[LIGHTGRAY ] = new Color(224,224,224);
    Brush_nx[BACKCOLOR ] = new Color(210,210,210);
    Brush_nx[DARKGRAY  ] = new Color(128,128,128);
    Brush_nx[BLACK     ] = new Color(  0,  0,  0);
    Brush_nx[YELOW     ] = new Color(255,255,128);
    Brush_nx[RED       ] = new Color(255,128,192);
    Brush_nx[GREEN     ] = new Color(128,255,128);
    Brush_nx[BLUE      ] = new Color(128,192,255);

    Brush_nx[ 9 ] = new Color(255,191,127);
    Brush_nx[ 10 ] = new Color(192,128,255);

    // version_s becomes "32.1", iv_s becomes "I32", and service_name_s becomes "I32SRVCW".
    version_s = to_i_s( 32 )+ "." + to_i_s( 1 );
    iv_s = "I" + to_i_s( 32 ) ;
    service_name_s = iv_s + "SRVCW";
    // computer_name_s keeps the host name up to its first dot, server_name_s is its upper-case
    // form, and computer_s is that form with '-' turned into '_', so "my-pc" gives "MY-PC" and
    // "MY_PC".
    computer_name_s = machine_name_s();
    server_name_s = upper_s( computer_name_s );
    computer_s = replace_c_s( server_name_s , '-' , '_' );
    if ( 'W' == os_c )
        {
        dir_s = "\\";
        rm_s = "DEL";
        // On Windows the drive comes from the SystemDrive environment variable, for example "C:",
        // so paths start like "C:\I..."; on other systems the root is fixed to /home.
        os_drive_s = environment_s( "SystemDrive" );
        }
    else
        {
        dir_s = "/";
        rm_s = "RM";
        os_drive_s = "/home";
        }

    os_ver_s = System.getProperty("os.version");

    // Working directory at start-up, read once here and kept in exe_path_s.
    exe_path_s = get_current_directory_s();

}

    public ArrayList<Object> da_security_a = new ArrayList<Object>();
    public boolean sw_click_b = false;





    public void console_write_v( String aa_s ) { System.out.println(aa_s); }
    BufferedReader console_n = null;
    public String console_read_s()
{
    // One reader serves every call, so the lines it has read ahead are not lost.
    try
        {
        if( null == console_n ) console_n = new BufferedReader(new InputStreamReader(System.in));
        // readLine gives null at the end of input, and an IOException becomes an empty string.
        return console_n.readLine();
        }
    catch(Exception ee){ return ""; }
}
    /**
     * Returns 0 for a null string because the NullPointerException is caught, which lets the loops
     * below treat null like empty text.
     */
    public int length( String aa_s )
{
    try { return aa_s.length(); }
    catch(Exception ee){ return 0; }
}
   public int at_s_i( String aa_s , int bb_start_i )
{
    return to_c_i( at_s_c( aa_s , bb_start_i ) );
}
    /**
     * A negative index reads position 0, and an index at or past the end gives a blank instead of
     * throwing, so loops can peek one position beyond the text: at_s_c("ab", 5) is ' '.
     */
    public char at_s_c( String aa_s , int bb_i )
{
    if(0 > bb_i) bb_i = 0;
    if( aa_s.length() < ( bb_i + 1 )) return ' ';
    return aa_s.charAt( bb_i );
}
    public int to_c_i( char ee_c )
{
    return ee_c;
}
    public String to_c_s( char ee_c )
{
    return String.valueOf(ee_c);
}
    public String to_i_s( int aa_i )
{
    return String.valueOf(aa_i);
}
    public String to_cx_s( char[] ii_cx , int jj_max_i )
{
    return substring3_s( new String(ii_cx) , 0 , jj_max_i );
}
    public String substring2_s( String aa_s , int bb_start_i )
{
    if(0 > bb_start_i) bb_start_i = 0;
    if(aa_s.length() < (bb_start_i + 1)) return "";
    return aa_s.substring(bb_start_i);
}
    /**
     * Clamps instead of throwing: a negative start or length counts as 0, a start past the end
     * gives "", and a length that runs past the end is cut, so substring3_s("abcdef", 4, 5) is
     * "ef".
     */
    public String substring3_s( String aa_s , int bb_start_i , int jj_max_i )
{

    if(0 > bb_start_i) bb_start_i = 0;
    if(0 > jj_max_i) jj_max_i = 0;
    if(aa_s.length() < (bb_start_i + 1)) return "";
    if(aa_s.length() < bb_start_i + jj_max_i ) jj_max_i = aa_s.length() - bb_start_i ;
    return aa_s.substring(bb_start_i , bb_start_i + jj_max_i );
}
    /**
     * String.trim drops leading and trailing characters with codes up to the blank, the same set
     * that trim_start_s and trim_end_s remove one side at a time.
     */
    public String trim_s( String aa_s )
{

    return aa_s.trim();
}
    /**
     * Skips leading characters whose one-character string compares at or below " ", that is codes
     * up to the blank, so tabs and control characters go too: "\t ab " gives "ab ".
     */
    public String trim_start_s( String aa_s )
{
    int c1; for( c1 = 0 ; length( aa_s ) - 1 >= c1 ; c1++ )
        {
        if( 0 >= substring3_s( aa_s , c1 , 1 ).compareTo( " " )){}
        else break;
        }
    return substring3_s( aa_s , c1 , length( aa_s ) - c1 );
}
    /**
     * Mirror of trim_start_s from the right; c1 ends on the last kept index, so an all-blank
     * string leaves c1 at -1 and returns an empty result.
     */
    public String trim_end_s( String aa_s )
{
    int c1; for( c1 = length( aa_s ) - 1  ; 0 <= c1 ; c1-- )
        {
        if( 0 >= substring3_s( aa_s , c1 , 1 ).compareTo( " " )){}
        else break;
        }
    return substring3_s( aa_s , 0 , c1 + 1 );
}
    public String pad_start_s( String aa_s , int bb_i )
{
    return pad_start_s( aa_s , bb_i , ' ' );
}
    /**
     * Prepends ee_c until the length reaches bb_i, so ("7", 3, '0') gives "007"; a string already
     * that long comes back unchanged.
     */
    public String pad_start_s( String aa_s , int bb_i , char ee_c )
{
    for( ; bb_i > aa_s.length() ; )
        {
        aa_s = to_c_s( ee_c )+ aa_s;
        }
    return aa_s;
}
    public String pad_end_s( String aa_s , int bb_i )
{
    return pad_end_s( aa_s , bb_i , ' ' );
}
    /**
     * Appends ee_c until the length reaches bb_i; the count is in chars, not display columns.
     */
    public String pad_end_s( String aa_s , int bb_i , char ee_c )
{
    for( ; bb_i > aa_s.length() ; )
        {
        aa_s = aa_s + to_c_s( ee_c );
        }
    return aa_s;
}
    public String lower_s( String aa_s )
{
    return aa_s.toLowerCase();
}
    public String upper_s( String aa_s )
{
    return aa_s.toUpperCase();
}
    /**
     * Each of these copies returns a new list holding the same element references, a shallow copy
     * made by the ArrayList copy constructor.
     */
    public ArrayList<Object> to_daa_daa( ArrayList<Object> daa_daa )
{
    return new ArrayList<Object>( daa_daa );
}
    public ArrayList<Object> to_sa_sa( ArrayList<Object> ii_sa )
{
    return new ArrayList<Object>(ii_sa);
}
    public ArrayList<Object> to_ca_ca( ArrayList<Object> aa1_ca )
{
    return new ArrayList<Object>( aa1_ca );
}
    public String to1_i_s( int cc_data_i )
{
    return Integer.toString(cc_data_i);
}
    /**
     * Zero-pads through a "%0Nd" format, so to2_i_s(7, 2) gives "07"; a number with more digits
     * keeps all of them.
     */
    public String to2_i_s( int cc_data_i , int bb_keta_i )
{
    return(String.format("%1$0" + bb_keta_i + "d" , cc_data_i ));
}
    public String to_o_s( double cc_data_o )
{
    return Double.toString(cc_data_o);
}
    public String to_d_s( BigDecimal cc_data_d )
{
    return cc_data_d.toString();
}
    public String replace_c_s( String aa_s , char ff_from_c , char ff_to_c )
{
    return aa_s.replace( ff_from_c , ff_to_c );
}
    public String replace_s_s( String aa_s , String from_s , String to_s )
{
    return aa_s.replace( from_s , to_s );
}
    /**
     * An unsupported encoding name returns the text unencoded instead of failing; URLEncoder turns
     * blanks into '+'.
     */
    public String url_encode_s( String aa_s , String enc_s )
{
    try { return URLEncoder.encode( aa_s , enc_s ); }
    catch(UnsupportedEncodingException ee){ return aa_s; }
}
    /**
     * Upper-cases the name, then maps it to a Java charset name: "/" means SJIS on Windows and
     * UTF-8 elsewhere, "" and the UTF-8 spellings give "UTF-8", the EUC-JP and Shift_JIS spellings
     * are unified, and any other name passes through upper-cased.
     */
    public String encode_s( String aa_s )
{
    aa_s = upper_s( aa_s );
    if( e2s_b( aa_s , "/" ))
        {
        if( 'W' == os_c ) return "SJIS";
        else return "UTF-8";
        }
    if( e5s_b( aa_s , "" , "UTF_8" , "UTF-8" , "UTF8" ))
        {
        return "UTF-8";
        }
    else if( e4s_b( aa_s , "EUC_JP" , "EUC-JP" , "EUCJP" ))
        {
        return "EUC-JP";
        }
    else if( e4s_b( aa_s , "SHIFT_JIS" , "SHIFT-JIS" , "SJIS" ))
        {
        return "SJIS";
        }
    return aa_s;
}
    /**
     * Reverses url_encode_s; an unsupported encoding name returns the text as given.
     */
    public String url_decode_s( String aa_s , String enc_s )
{
    try { return URLDecoder.decode( aa_s , enc_s ); }
    catch(UnsupportedEncodingException ee){ return aa_s; }
}
    /**
     * Drops the values from a list of name=value items and keeps the names with the commas between
     * items, so "a=1,b='x,y'" gives "a,b". State 0 copies text, 1 skips a value, and 2 is inside a
     * quoted value where commas do not end it; a quote toggles between 1 and 2.
     */
    public String name_only_s( String aa_s )
{
    String nn_s = "";
    int state_i = 0;
    int start_i = 0;
    int c1; for (c1 = 0; c1 < length( aa_s ) ; c1++)
        {
        if ('\'' == at_s_c(aa_s , c1)) state_i = (1 == state_i) ? 2 : ((2 == state_i) ? 1 : 0);
        else if (0 == state_i && e2c_b( at_s_c(aa_s , c1) , '=' ))
            {
            nn_s = nn_s + substring3_s( aa_s , start_i , c1 - start_i);
            state_i = 1; }
        else if (1 == state_i && e2c_b( at_s_c(aa_s , c1) , ',' ))
            {
            state_i = 0;
            start_i = c1;
            }
        }
    // Text after the last item is appended only when the loop ends outside a value.
    if(0 == state_i) nn_s = nn_s + substring3_s( aa_s , start_i , c1 - start_i);
    return nn_s;
}
    /**
     * Splits on one character; '.' is escaped because String.split takes a regular expression, and
     * limit -1 keeps trailing empty fields, so "a,,b," gives "a", "", "b", "".
     */
    public void split_s_v( ArrayList<Object> vv_sa , String aa_s , char bb_c )
{
    clear_s_v( vv_sa );
    String[] ii_sx;
    ii_sx = aa_s.split( "" + ( ( bb_c == '.' ) ? "\\." : bb_c ), -1 );
    for( int c1 = 0 ; c1 < count_sx_i( ii_sx ) ; c1++ ) add_s( vv_sa , ii_sx[ c1 ] );

}
    public String[] split_sx( String aa_s , char cc_c )
{
    return aa_s.split( "" + ( ( cc_c == '.' ) ? "\\." : cc_c ), -1 );
}
    public int index2s_i( String aa_s , String bb_target_s ){ return index3s_i( aa_s , bb_target_s , 0 ); }
    public int index3s_i( String aa_s , String bb_target_s , int cc_start_i )
{
    return aa_s.indexOf( bb_target_s , cc_start_i );
}
    public int index2c_i( String aa_s , char cc_c ){ return index3c_i( aa_s , cc_c , 0 ); }
    public int index3c_i( String aa_s , char cc_c , int dd_start_i )
{
    return aa_s.indexOf( cc_c , dd_start_i );
}
    public int index2sx_i( String[] aa_sx , String bb_s ) { return index3sx_i( aa_sx , bb_s , 0 ); }
    /**
     * Linear search from aa1_i that returns the first equal element or -1; each mismatch goes
     * through e2s_b and so overwrites e_err_s.
     */
    public int index3sx_i( String[] aa_sx , String bb_s , int aa1_i )
{
    for( ; aa1_i < aa_sx.length && !e2s_b( aa_sx[ aa1_i ] , bb_s ) ; aa1_i++ );
    if( aa1_i >= aa_sx.length) aa1_i = -1;
    return aa1_i;
}
    public int index2as_i( ArrayList<Object> aa_sa , String bb_s ) { return index3as_i( aa_sa , bb_s , 0 ); }
    public int index3as_i( ArrayList<Object>  aa_sa , String bb_s , int aa1_i )
{
    for( ; aa1_i < count_s_i(aa_sa) && !e2s_b( at_s(aa_sa , aa1_i) , bb_s ) ; aa1_i++ );
    if( aa1_i >= count_s_i( aa_sa )) aa1_i = -1;
    return aa1_i;
}
    public int index2ac_i( ArrayList<Object>  aa_ca , char bb_s ) { return index3ac_i( aa_ca , bb_s , 0 ); }
    /**
     * Character search with the same contract as index3as_i; e2c_b writes no message.
     */
    public int index3ac_i( ArrayList<Object>  aa_ca , char bb_s , int aa1_i )
{
    for( ; aa1_i < count_c_i(aa_ca) && !e2c_b( at_c(aa_ca , aa1_i) , bb_s ) ; aa1_i++ );
    if( aa1_i >= count_c_i(aa_ca)) aa1_i = -1;
    return aa1_i;
}
    public int last_index2s_i( String aa_s , String cc_target_s )
{
    return aa_s.lastIndexOf( cc_target_s );
}
    public int last_index3s_i( String aa_s , String cc_target_s , int dd_start_i )
{
    return aa_s.lastIndexOf( cc_target_s , dd_start_i );
}
    public int last_index2c_i( String aa_s , char cc_c )
{
    return aa_s.lastIndexOf( cc_c );
}
    public int last_index3c_i( String aa_s , char cc_c , int dd_start_i )
{
    return aa_s.lastIndexOf( cc_c , dd_start_i );
}
    public int index2sc_i( String aa_s , String target_s ) { return index3sc_i( aa_s , target_s , 0 ); }
    /**
     * Returns the first position at or after start_i that holds any one of the characters of
     * target_s, not the place where target_s occurs as a whole: index3sc_i("ab,c", ",'", 0) is 2.
     * word_b and csv_out_s rely on this character-set meaning.
     */
    public int index3sc_i( String aa_s , String target_s , int start_i )
{
    for (int c1 = start_i; c1 < length( aa_s ) ; c1++)
        {
        for (int c2 = 0; c2 < length( target_s ) ; c2++)
            {
            if (at_s_c(aa_s , c1) == at_s_c( target_s , c2 )) return c1;
            }
        }
    return -1;
}
    public boolean ends_with_b( String aa_s , String cc_target_s )
{
    return aa_s.endsWith( cc_target_s );
}
    public boolean starts_with_b( String aa_s , String cc_target_s )
{
    return aa_s.startsWith( cc_target_s );
}
    /**
     * Unparsable or null text gives 0, the same as "0"; to_int_check is the variant that tells the
     * two apart.
     */
    public int to_int1s_i( String cc_s )
{
    try{ return Integer.parseInt(cc_s); }
    catch(Exception ee){ return 0; }
}
    public int to_int2s_i( String cc_s , int radix )
{
    try{ return Integer.parseInt(cc_s , radix); }
    catch(Exception ee){ return 0; }
}
    /**
     * Digit value of one character, or 0 for a non-digit.
     */
    public int to_int_c_i( char cc_c )
{
    return to_int1s_i( String.valueOf(cc_c) );
}
    public char to_upper_c( char aa1_c )
{
    return Character.toUpperCase( aa1_c );
}
    public char to_lower_c( char aa1_c )
{
    return Character.toLowerCase( aa1_c );
}
    public boolean is_upper_b( char dd_c )
{
    return Character.isUpperCase( dd_c );
}
    public boolean is_lower_b( char dd_c )
{
    return Character.isLowerCase( dd_c );
}
    public boolean is_digit_b( char cc_c )
{
    return Character.isDigit( cc_c );
}
   public boolean is_letter_b( char aa_c )
{

    return Character.isLetter( aa_c );
}
    public int count_sx_i( String[] aa_sx )
{
    return aa_sx.length;
}
    public int count_b_i( ArrayList<Object> aa_ba ) { return count( aa_ba ); }
    public int count_c_i( ArrayList<Object> aa_ca ) { return count( aa_ca ); }
    public int count_da_i( ArrayList<Object> aa_da ) { return count( aa_da ); }
    public int count_i_i( ArrayList<Object> aa_ia ) { return count( aa_ia ); }
    public int count_f_i( ArrayList<Object> aa_fa ) { return count( aa_fa ); }
    public int count_pa_i( ArrayList<Object> aa_paa ) { return count( aa_paa ); }
    public int count_pr_i( ArrayList<Object> aa_pra ) { return count( aa_pra ); }
    public int count_p_i( ArrayList<Object> aa_pa ) { return count( aa_pa ); }
    public int count_re_i( ArrayList<Object> aa_rea ) { return count( aa_rea ); }
    public int count_s_i( ArrayList<Object> aa_sa ) { return count( aa_sa ); }
    public int count_wr_i( ArrayList<Object> aa_wra ) { return count( aa_wra ); }
    public int count_xm_i( ArrayList<Object> aa_xma ) { return count( aa_xma ); }
    public int count( ArrayList<Object> ii_a )
{
    return ii_a.size();
}
    public int max_value() { return Integer.MAX_VALUE; }
    public byte add_b( ArrayList<Object> v_ba , byte aa1_b )
{
    return (byte)add_n( v_ba , aa1_b );
}
    public char add_c( ArrayList<Object> v_ca , char aa1_c )
{
    return (char)add_n( v_ca , aa1_c );
}
    public float add_f( ArrayList<Object> v_fa , float aa1_f )
{
    return (float)add_n( v_fa , aa1_f );
}
    public int add_i( ArrayList<Object> v_ia , int aa1_i )
{
    return (int)add_n( v_ia , aa1_i );
}
    public ii_print_l add_p( ArrayList<Object>  v_pa , ii_print_l aa1_pp )
{
    return (ii_print_l)add_n( v_pa , aa1_pp );
}
    public ii_paint_l add_pa( ArrayList<Object> v_paa , ii_paint_l aa1_paa )
{
    return (ii_paint_l)add_n( v_paa , aa1_paa );
}
    public ii_data_l add_da( ArrayList<Object> v_daa , ii_data_l aa1_daa )
{
    return (ii_data_l)add_n( v_daa , aa1_daa );
}
    public ii_program_l add_pr( ArrayList<Object> v_pra , ii_program_l aa1_pra )
{
    return (ii_program_l)add_n( v_pra , aa1_pra );
}
    public ii_xml_json_l add_xm( ArrayList<Object> v_xma , ii_xml_json_l aa1_xma )
{
    return (ii_xml_json_l)add_n( v_xma , aa1_xma );
}
    public BasicStroke add_pe( ArrayList<Object> v_pea , BasicStroke aa1_pea )
{
    return (BasicStroke)add_n( v_pea , aa1_pea );
}
    public String add_s( ArrayList<Object> v_sa , String aa1_s )
{
    return (String)add_n( v_sa , aa1_s );
}
    public ii_read_l add_re( ArrayList<Object> v_rea , ii_read_l aa1_rea )
{
    return (ii_read_l)add_n( v_rea , aa1_rea );
}
    public ii_write_l add_wr( ArrayList<Object> v_wra , ii_write_l aa1_wra )
{
    return (ii_write_l)add_n( v_wra , aa1_wra );
}
    /**
     * Appends and returns the element just added, so the typed add_* wrappers can hand their
     * argument back cast to its type.
     */
    Object add_n( ArrayList<Object> v_na , Object aa1_n )
{
    v_na.add(aa1_n);
    return v_na.get(count_i_i(v_na) - 1 );
}
    public void add_v( ArrayList<Object> v_na , Object aa1_n )
{
    v_na.add(aa1_n);
}
    public void clear_b_v( ArrayList<Object> vb_ba ){ clear_v( vb_ba ); }
    public void clear_c_v( ArrayList<Object> aa_ca ){ clear_v( aa_ca ); }
    public void clear_f_v( ArrayList<Object> vf_fa ){ clear_v( vf_fa ); }
    public void clear_i_v( ArrayList<Object> vi_ia ){ clear_v( vi_ia ); }
    public void clear_pa_v( ArrayList<Object> v_paa ){ clear_v( v_paa ); }
    public void clear_da_v( ArrayList<Object> v_daa ){ clear_v( v_daa ); }
    public void clear_pr_v( ArrayList<Object> v_pra ){ clear_v( v_pra ); }
    public void clear_xm_v( ArrayList<Object> v_xma ){ clear_v( v_xma ); }
    public void clear_pe_v( ArrayList<Object> v_pea ){ clear_v( v_pea ); }
    public void clear_re_v( ArrayList<Object> v_rea ){ clear_v( v_rea ); }
    public void clear_s_v( ArrayList<Object> v_sa ){ clear_v( v_sa ); }
    public void clear_wr_v( ArrayList<Object> v_wra ){ clear_v( v_wra ); }
    public void clear_v( ArrayList<Object> ee_a ){ ee_a.clear(); }
    public void remove_b_v( ArrayList<Object> v_bb , int aa1_i ){ remove_v( v_bb , aa1_i ); }
    public void remove_c_v( ArrayList<Object> v_cc , int aa1_i ){ remove_v( v_cc , aa1_i ); }
    public void remove_i_v( ArrayList<Object> v_ia , int aa1_i ){ remove_v( v_ia , aa1_i ); }
    public void remove_pa_v( ArrayList<Object> v_pa , int aa1_i ){ remove_v( v_pa , aa1_i ); }
    public void remove_da_v( ArrayList<Object> v_da , int aa1_i ){ remove_v( v_da , aa1_i ); }
    public void remove_pr_v( ArrayList<Object> v_pra , int aa1_i ){ remove_v( v_pra , aa1_i ); }
    public void remove_xm_v( ArrayList<Object> v_xma , int aa1_i ){ remove_v( v_xma , aa1_i ); }
    public void remove_re_v( ArrayList<Object> v_rea , int aa1_i ){ remove_v( v_rea , aa1_i ); }
    public void remove_s_v( ArrayList<Object> v_sa , int aa1_i ){ remove_v( v_sa , aa1_i ); }
    public void remove_wr_v( ArrayList<Object> v_wra , int aa1_i ){ remove_v( v_wra , aa1_i ); }
    /**
     * An index outside the list is ignored because the exception is swallowed.
     */
    void remove_v( ArrayList<Object> v_na , int aa1_i )
{
    try{ v_na.remove( aa1_i ); }
    catch(Exception ee){}
}
    /**
     * Removes b1_i elements starting at a1_i by removing the same index over and over, since later
     * elements shift down after each removal; a b1_i of 0 or less removes nothing.
     */
    public void remove_range_c_v( ArrayList<Object> v_ia , int a1_i , int b1_i )
{
    for(; 0 < b1_i ; b1_i-- ) v_ia.remove( a1_i );
}
    public void insert_c_v( ArrayList<Object> vi_ca , int aa_i , char aa1_c )
{
    insert_v( vi_ca , aa_i , aa1_c );
}
    public void insert_pa_v( ArrayList<Object> vi_paa , int aa_i , ii_paint_l aa1_paa )
{
    insert_v( vi_paa , aa_i , aa1_paa );
}
    public void insert_s_v( ArrayList<Object> v_sa , int aa_i , String aa1_s )
{
    insert_v( v_sa , aa_i , aa1_s );
}
    void insert_v( ArrayList<Object> vi_na , int aa_i , Object aa1_n )
{
    vi_na.add( aa_i , aa1_n );
}
    public byte at_b( ArrayList<Object> aa_na , int ee_i ){ return (byte)get_n( aa_na , ee_i ); }
    public Color at_br( ArrayList<Object> aa_na , int ee_i ){ return (Color)get_n( aa_na , ee_i ); }
    public char at_c( ArrayList<Object> aa_na , int ee_i ){ return (char)get_n( aa_na , ee_i ); }
    public int at_i( ArrayList<Object> aa_na , int ee_i ){ return (int)get_n( aa_na , ee_i ); }
    public ii_paint_l at_pa( ArrayList<Object> aa_na , int ee_i ) { return (ii_paint_l)get_n( aa_na , ee_i ); }
    public ii_data_l at_da( ArrayList<Object> aa_na , int ee_i ) { return (ii_data_l)get_n( aa_na , ee_i ); }
    public ii_program_l at_pr( ArrayList<Object> aa_na , int ee_i ) { return (ii_program_l)get_n( aa_na , ee_i ); }
    public ii_xml_json_l at_xm( ArrayList<Object> aa_na , int ee_i ) { return (ii_xml_json_l)get_n( aa_na , ee_i ); }
    public float at_f( ArrayList<Object> aa_na , int ee_i ){ return (float)get_n( aa_na , ee_i ); }
    public BasicStroke at_pe( ArrayList<Object> aa_na , int ee_i ){ return (BasicStroke)get_n( aa_na , ee_i ); }
    public ii_read_l at_re( ArrayList<Object> aa_na , int ee_i ) { return (ii_read_l)get_n( aa_na , ee_i ); }
    public ii_write_l at_wr( ArrayList<Object> aa_na , int ee_i ) { return (ii_write_l)get_n( aa_na , ee_i ); }
    public String at_s( ArrayList<Object> aa_na , int ee_i ){ return (String)get_n( aa_na , ee_i ); }
    public ii_print_l at_p( ArrayList<Object> aa_na , int ee_i ) { return (ii_print_l)get_n( aa_na , ee_i ); }
    /**
     * An index at or past the end returns an empty string instead of throwing, so at_s yields ""
     * for a missing element; a negative index still reaches ArrayList.get.
     */
    public Object get_n( ArrayList<Object> aa_na , int ee_i ){ return (aa_na.size() > ee_i ) ? aa_na.get( ee_i ) : ""; }
    public void set_c_v( ArrayList<Object> aa_ca , int bb_i , char ee_c ){ set_v( aa_ca , bb_i , ee_c ); }
    public void set_i_v( ArrayList<Object> aa_ia , int bb_i , int ee_i ){ set_v( aa_ia , bb_i , ee_i ); }
    public void set_s_v( ArrayList<Object> aa_sa , int bb_i , String ee_s ){ set_v( aa_sa , bb_i , ee_s ); }
    void set_v( ArrayList<Object> aa_na , int bb_i , Object ee_n )
{
    aa_na.set( bb_i , ee_n );
}
    public int length( byte[] aa_na )
{
    return aa_na.length;
}
    public boolean is_surrogate_b( char aa_c )
{
    return Character.isSurrogate( aa_c );
}
    /**
     * The eNk_b and eNs_b families test whether the first value equals any of the others and, on
     * failure, record a message such as "\"X\" not in('A','B')" in e_err_s; the eNc_b and eNi_b
     * families only test.
     */
    public boolean e2k_b( int aa_i , int bb1_i )
{
    if( aa_i == bb1_i ) return true;
    e_err_s = "\"" + aa_i + "\" not in('" + bb1_i + "')";
    return false;
}
    public boolean e3k_b( int aa_i , int bb1_i , int cc_i )
{
    if( aa_i == bb1_i || aa_i == cc_i ) return true;
    e_err_s =  "\"" + aa_i + "\" not in('" + bb1_i + "','" + cc_i + "')";
    return false;
}
    public boolean e2s_b( String aa_s , String bb1_s )
{
    // equals throws on a null aa_s, while a null choice simply fails to match.
    if( aa_s.equals( bb1_s )) return true;
    e_err_s = "\"" + aa_s + "\" not in('" + bb1_s + "')";
    return false;
}
    public boolean e3s_b( String aa_s , String bb1_s , String cc_s )
{
    if( aa_s.equals( bb1_s ) || aa_s.equals( cc_s )) return true;
    e_err_s = "\"" + aa_s + "\" not in('" + bb1_s + "','" + cc_s + "')";
    return false;
}
    public boolean e4s_b( String aa_s , String bb1_s , String cc_s , String dd_s )
{
    if( aa_s.equals( bb1_s ) || aa_s.equals( cc_s ) || aa_s.equals( dd_s )) return true;
    e_err_s = "\"" + aa_s + "\" not in('" + bb1_s + "','" + cc_s + "','" + dd_s + "')";
    return false;
}
    public boolean e5s_b( String aa_s , String bb1_s , String cc_s , String dd_s , String ee_s )
{
    if( aa_s.equals( bb1_s ) || aa_s.equals( cc_s ) || aa_s.equals( dd_s ) || aa_s.equals( ee_s )) return true;
    e_err_s = "\"" + aa_s + "\" not in('" + bb1_s + "','" + cc_s + "','" + dd_s + "','" + ee_s + "')";
    return false;
}
    public boolean e6s_b( String aa_s , String bb1_s , String cc_s , String dd_s , String ee_s , String ff_s )
{
    if( aa_s.equals( bb1_s ) || aa_s.equals( cc_s ) || aa_s.equals( dd_s ) || aa_s.equals( ee_s ) || aa_s.equals( ff_s )) return true;
    e_err_s = "\"" + aa_s + "\" not in('" + bb1_s + "','" + cc_s + "','" + dd_s + "','" + ee_s + "','" + ff_s + "')";
    return false;
}
    public boolean e7s_b( String aa_s , String bb1_s , String cc_s , String dd_s , String ee_s , String ff_s , String gg_s )
{
    if( aa_s.equals( bb1_s ) || aa_s.equals( cc_s ) || aa_s.equals( dd_s ) || aa_s.equals( ee_s ) || aa_s.equals( ff_s ) || aa_s.equals( gg_s )) return true;
    e_err_s = "\"" + aa_s + "\" not in('" + bb1_s + "','" + cc_s + "','" + dd_s + "','" + ee_s + "','" + ff_s + "','" + gg_s + "')";
    return false;
}
    public boolean e8s_b( String aa_s , String bb1_s , String cc_s , String dd_s , String ee_s , String ff_s , String gg_s , String hh_s )
{
    if( aa_s.equals( bb1_s ) || aa_s.equals( cc_s ) || aa_s.equals( dd_s ) || aa_s.equals( ee_s ) || aa_s.equals( ff_s ) || aa_s.equals( gg_s ) || aa_s.equals( hh_s )) return true;
    e_err_s = "\"" + aa_s + "\" not in('" + bb1_s + "','" + cc_s + "','" + dd_s + "','" + ee_s + "','" + ff_s + "','" + gg_s + "','" + hh_s + "')";
    return false;
}
    public boolean e9s_b( String aa_s , String bb1_s , String cc_s , String dd_s , String ee_s , String ff_s , String gg_s , String hh_s , String ii_s )
{
    if( aa_s.equals( bb1_s ) || aa_s.equals( cc_s ) || aa_s.equals( dd_s ) || aa_s.equals( ee_s ) || aa_s.equals( ff_s ) || aa_s.equals( gg_s ) || aa_s.equals( hh_s ) || aa_s.equals( ii_s )) return true;
    e_err_s = "\"" + aa_s + "\" not in('" + bb1_s + "','" + cc_s + "','" + dd_s + "','" + ee_s + "','" + ff_s + "','" + gg_s + "','" + hh_s + "','" + ii_s + "')";
    return false;
}
    public boolean e10s_b( String aa_s , String bb1_s , String cc_s , String dd_s , String ee_s , String ff_s , String gg_s , String hh_s , String ii_s , String jj_s )
{
    if( aa_s.equals( bb1_s ) || aa_s.equals( cc_s ) || aa_s.equals( dd_s ) || aa_s.equals( ee_s ) || aa_s.equals( ff_s ) || aa_s.equals( gg_s ) || aa_s.equals( hh_s ) || aa_s.equals( ii_s ) || aa_s.equals( jj_s )) return true;
    e_err_s = "\"" + aa_s + "\" not in('" + bb1_s + "','" + cc_s + "','" + dd_s + "','" + ee_s + "','" + ff_s + "','" + gg_s + "','" + hh_s + "','" + ii_s + "','" + jj_s + "')";
    return false;
}

    public boolean e2c_b( char aa_c , char bb1_c )
{
    if( aa_c == bb1_c ) return true;
    return false;
}
    public boolean e3c_b( char aa_c , char bb1_c , char cc_c )
{
    if( aa_c == bb1_c || aa_c == cc_c ) return true;
    return false;
}
    public boolean e4c_b( char aa_c , char bb1_c , char cc_c , char dd_c )
{
    if( aa_c == bb1_c || aa_c == cc_c || aa_c == dd_c ) return true;
    return false;
}
    public boolean e5c_b( char aa_c , char bb1_c , char cc_c , char dd_c , char ee_c )
{
    if( aa_c == bb1_c || aa_c == cc_c || aa_c == dd_c || aa_c == ee_c ) return true;
    return false;
}
    public boolean e6c_b( char aa_c , char bb1_c , char cc_c , char dd_c , char ee_c , char ff_c )
{
    if( aa_c == bb1_c || aa_c == cc_c || aa_c == dd_c || aa_c == ee_c || aa_c == ff_c ) return true;
    return false;
}
    public boolean e7c_b( char aa_c , char bb1_c , char cc_c , char dd_c , char ee_c , char ff_c , char gg_c )
{
    if( aa_c == bb1_c || aa_c == cc_c || aa_c == dd_c || aa_c == ee_c || aa_c == ff_c || aa_c == gg_c ) return true;
    return false;
}
    public boolean e8c_b( char aa_c , char bb1_c , char cc_c , char dd_c , char ee_c , char ff_c , char gg_c , char hh_c )
{
    if( aa_c == bb1_c || aa_c == cc_c || aa_c == dd_c || aa_c == ee_c || aa_c == ff_c || aa_c == gg_c || aa_c == hh_c ) return true;
    return false;
}
    public boolean e9c_b( char aa_c , char bb1_c , char cc_c , char dd_c , char ee_c , char ff_c , char gg_c , char hh_c , char ii_c )
{
    if( aa_c == bb1_c || aa_c == cc_c || aa_c == dd_c || aa_c == ee_c || aa_c == ff_c || aa_c == gg_c || aa_c == hh_c || aa_c == ii_c ) return true;
    return false;
}
    public boolean e10c_b( char aa_c , char bb1_c , char cc_c , char dd_c , char ee_c , char ff_c , char gg_c , char hh_c , char ii_c , char jj_c )
{
    if( aa_c == bb1_c || aa_c == cc_c || aa_c == dd_c || aa_c == ee_c || aa_c == ff_c || aa_c == gg_c || aa_c == hh_c || aa_c == ii_c || aa_c == jj_c ) return true;
    return false;
}

    public boolean e2i_b( int aa_i , int bb1_i )
{
    if( aa_i == bb1_i ) return true;
    return false;
}
    public boolean e3i_b( int aa_i , int bb1_i , int cc_i )
{
    if( aa_i == bb1_i || aa_i == cc_i ) return true;
    return false;
}
    public boolean e4i_b( int aa_i , int bb1_i , int cc_i , int dd_i )
{
    if( aa_i == bb1_i || aa_i == cc_i || aa_i == dd_i ) return true;
    return false;
}
    public boolean e5i_b( int aa_i , int bb1_i , int cc_i , int dd_i , int ee_i )
{
    if( aa_i == bb1_i || aa_i == cc_i || aa_i == dd_i || aa_i == ee_i ) return true;
    return false;
}
    public boolean e6i_b( int aa_i , int bb1_i , int cc_i , int dd_i , int ee_i , int ff_i )
{
    if( aa_i == bb1_i || aa_i == cc_i || aa_i == dd_i || aa_i == ee_i || aa_i == ff_i ) return true;
    return false;
}
    public boolean e7i_b( int aa_i , int bb1_i , int cc_i , int dd_i , int ee_i , int ff_i , int gg_i )
{
    if( aa_i == bb1_i || aa_i == cc_i || aa_i == dd_i || aa_i == ee_i || aa_i == ff_i || aa_i == gg_i ) return true;
    return false;
}
    public boolean e8i_b( int aa_i , int bb1_i , int cc_i , int dd_i , int ee_i , int ff_i , int gg_i , int hh_i )
{
    if( aa_i == bb1_i || aa_i == cc_i || aa_i == dd_i || aa_i == ee_i || aa_i == ff_i || aa_i == gg_i || aa_i == hh_i ) return true;
    return false;
}
    public boolean e9i_b( int aa_i , int bb1_i , int cc_i , int dd_i , int ee_i , int ff_i , int gg_i , int hh_i , int ii_i )
{
    if( aa_i == bb1_i || aa_i == cc_i || aa_i == dd_i || aa_i == ee_i || aa_i == ff_i || aa_i == gg_i || aa_i == hh_i || aa_i == ii_i ) return true;
    return false;
}
    public boolean e10i_b( int aa_i , int bb1_i , int cc_i , int dd_i , int ee_i , int ff_i , int gg_i , int hh_i , int ii_i , int jj_i )
{
    if( aa_i == bb1_i || aa_i == cc_i || aa_i == dd_i || aa_i == ee_i || aa_i == ff_i || aa_i == gg_i || aa_i == hh_i || aa_i == ii_i || aa_i == jj_i ) return true;
    return false;
}


    /**
     * Asks the resolver first; only if that throws does it read the first line of /etc/hostname,
     * then scan /etc/sysconfig/network for HOSTNAME=, keeping "?" when neither yields a name.
     */
    public String machine_name_s()
{
    String host_s = "";
    try { host_s = InetAddress.getLocalHost().getHostName(); }
    catch(Exception ee){ host_s = null; }
    if( null == host_s )
        {
        host_s = "?";
        ii_read_l rd_n = new ii_read_l( this );
        if( true == rd_n.open_b( "/etc/hostname" , "/" ))
            {
            // The code treats 0 from read() as a line having been read into read_data_s.
            if( 0 == rd_n.read()) host_s = rd_n.read_data_s;
            rd_n.read_close_v();
            }
        else
            {
            if( true == rd_n.open_b( "/etc/sysconfig/network" , "/" ))
                {
                for(;0 == rd_n.read();)
                    {
                    if( true == starts_with_b( rd_n.read_data_s , "HOSTNAME=" ))
                        {
                        // 9 is the length of "HOSTNAME=", so only the value after it is kept.
                        host_s = substring2_s( rd_n.read_data_s , 9 );
                        break;
                        }
                    }
                rd_n.read_close_v();
                }
            }
        }
    // Only the part before the first dot is returned, so "pc1.lan" gives "pc1".
    return split_sx( host_s , '.' )[ 0 ];
}
    public String user_name_s()
{
    String nn_s = "";
    try{ nn_s = System.getProperty( "user.name" ); }
    catch(Exception ee){}
    return nn_s;
}
    /**
     * The absolute form of "." ends in a "." entry, so its parent is the working directory itself.
     */
    public String get_current_directory_s()
{
    return new File( "." ).getAbsoluteFile().getParent();
}
    /**
     * Treats a text as already being a path when it has a drive colon at index 1 or starts with
     * dir_s, "." + dir_s or ".." + dir_s; get_tmp_file_s leaves such texts alone.
     */
    public boolean check_path_b( String aa_s )
{

    return ( ':' == at_s_c( aa_s , 1 ) || starts_with_b( aa_s , dir_s ) || starts_with_b( aa_s , "." + dir_s ) || starts_with_b( aa_s , ".." + dir_s ));
}
    /**
     * A bare name gets the temporary folder in front: with os_drive_s "C:" and a program other
     * than TIME, "A.TXT" becomes "C:\I\TMP\A.TXT".
     */
    public String get_tmp_file_s( String cc_s )
{
return ( ( check_path_b( cc_s ) ) ? "" : get_tmp_path_s( dir_s ) ) + cc_s;
}
    public String get_tmp_path_s( String cc_s )
{
    return get_tmp_path_s( cc_s , main_program_s );
}
    /**
     * A program named "TIME" gets a folder per system and mode, and every other program shares one
     * TMP folder. With os_drive_s "C:", dir_s "\", system_s "ABC", test_s "REAL" and cc_s "\" this
     * gives "C:\I\I.ABC\TMP_REAL\" against "C:\I\TMP\"; cc_s is appended as is, so passing dir_s
     * yields a trailing separator.
     */
    public String get_tmp_path_s( String cc_s , String main_program_s )
{
    if( e2s_b( main_program_s , "TIME" ))
        {
        return os_drive_s + dir_s + "I" + dir_s + "I." + system_s + dir_s + "TMP_" + test_s + cc_s ;
        }
    else
        {
        return os_drive_s + dir_s + "I" + dir_s + "TMP" + cc_s ;
        }

}
    public String get_i_path_s()
{
    // For TIME and SRVC the system folder I.<system_s> is inserted, giving "C:\I\I.ABC\" instead
    // of "C:\I\".
    return( os_drive_s + dir_s + "I" + ( ( e3s_b( main_program_s , "TIME" , "SRVC" )) ? ( dir_s + "I." + system_s ) : ( "" )) + dir_s );

}
    public String get_bin_path_s()
{
    // Programs other than TIME and SRVC use a versioned BIN folder such as "C:\I\BINI32\"; TIME
    // and SRVC use "C:\I\I.ABC\BIN\".
    return get_i_path_s() + "BIN" + ( ( e3s_b( main_program_s , "TIME" , "SRVC" )) ? ( "" ) : ( iv_s )) + dir_s;

}
    public String environment_s( String env_s )
{
    // System.getenv returns null for an unset variable; only an exception thrown by the lookup
    // becomes "".
    try{ return System.getenv( env_s ); }
    catch(Exception ee){ return ""; }
}
    /**
     * First character of each file-system root: drive letters such as "CD" on Windows, "/" on
     * Unix.
     */
    public String drives_s()
{
    String nn_s = "";
    for( File f : File.listRoots())
        nn_s = nn_s + at_s_c( f.getPath() , 0 );
    return nn_s;
}
    public String new_line_s()
{
    return System.getProperty( "line.separator" );
}

    public Date date_time_now_s()
{


    return new java.util.Date();
}

    public boolean cgi_password_b = true;
    public int sw_cgi = 0;
    public int sleep_count = 0;
    public String cgi_info_s = "";
    public String cgi_info_begin_s = "";
    public String cgi_info_job_s = "";
    public String cgi_info_end_s = "";
    public String version_s;
    public String service_name_s;
    public final int SERVICE_PORT_NO = 65432;
    public final int X_MAX = 80;
    public final int Y_MAX = 25;

    public final int COMMIT = 0;
    public final int ROLLBACK = 1;
    public final int NOT_TRANSACTION = -1;


    public char head_c = 'N';
    public char input_c = ' ';
    public String iv_s;
    public String inp_out_s = "INP";
    public String receive_lang_s = "";
    public String receive_system_s = "";
    public String receive_job_s = "";
    public String receive_person_s = "";
    public String receive_computer_name_s = "";
    public String receive_s = "";
    public String receive_sw_s = "0";

    public String[] parameter_sx;



    public int sw_program = -1;
    public int sw_exe = 0;
    public int sw_setup = 0;
    public int sw_mouse = -1;
    public int sw_job_use = 0;
    public int sw_return_sql = 0;
    public int scroll_x_now = 0;
    public int x_now = 0;
    public int scroll_y_now = 0;
    public int y_now = 0;
    public int timer = 0;
    public int sw_beep = 0;
    public int sw_beep_udp = 0;
    public int sql_limit = 0;
    public int sql_count_123 = 0;
    public int split_count = 0;

    public int timeout_connect = 30;
    public int timeout_sql = 600;
    public int form_percent = 0;

    public String person_security_s = "";

    public String setup_s = "";

    public String hh_s = "";

    public String mm_s = "";
    public String menu_permission_s = "ZZZZ";
    public String part_s = "ZZ";
    public String lang_s = "JA";
    public String lang_system_s = "";
    public String real_test_s = "REAL";
    public String test_s = "REAL";
    public String computer_name_s = "";
    public String server_name_s = "";
    public String system_s = "";
    public String system_name_s = "";
    public String db_i_error_s = "";
    public String err_s = "";
    public String err11_s = "";
    public String err2_s = "";
    public String err21_s = "";
    public String err3_s = "";
    public String scroll_s = "";
    public String prog_save_s;
    public String trace_file_s = "_TRACE.TXT";
    public String trace_add_s = "OT";
    public String sw_trace_s = "";


    public String computer_s;
    public String os_drive_s;
    public String os_ver_s;
    public String exe_name_s = "";
    public String exe_option_s = "";
    public String exe_param_s = "30/600";
    public String exe_path_s = "";
    public String password_s = "";
    public String job_name_s = "";
    public String title_s = "";
    public String menu_kind_s = "INPUT";
    public String password_check_s = "ng";
    public String password64_check_s = "NG";
    public String password_test_s = "";
    public String password_real_s = "";
    public String menu_security_s = "A";
    public String password_link_s = "";
    public String instance_s = "";
    public String registry_key_s = "";
    public String x_s = "";
    public String set_s = "";
    public String trim_trim_s = "";
    public String db_error_s = "";
    public String registry_s = "";
    public String person_permission_s = "";
    public String sql_s = "";
    public String sql_old_s = "";


    public String sql_program_s = "";
    public String date_ymd_s = "Y";
    public String date_sep_s = "-";
    public String job_s = "ZZZZ000000";
    public String job_cgi_s = "zzzz800000";
    public String password_cgi_s = "";
    public String person_cgi_s = "";
    public String person_s = " ";
    public String person_name_s = "";
    public String db_soft_s = "";
    public char db_c = ' ';

    /**
     * Each CHECK2 text is a comma list of code and label pairs; an empty first code, as in
     * CHECK2_TYPE2_DECIMAL_S, pairs "" with "Normal". TYPE1_NCHAR_S and TYPE2_NCHAR_S list the
     * codes alone.
     */
    public final String CHECK2_TYPE1_DECIMAL_S = "+,{Numeric}.[0-9],-,{Numeric}-.[0-9]";
    public final String CHECK2_TYPE2_DECIMAL_S = ",Normal,C,No Comma,Z,Display 0,E,C+Z";
    public final String CHECK2_TYPE1_NCHAR_S = "/,All,*,All+IME,!,Full All,N,Name[0-9A-Z_(Japanese)],:,File Name(Japanese),J,Japanese Only";
    public final String TYPE1_NCHAR_S = "/*!N:J";
    public final String CHECK2_TYPE1_CHAR_S = ",Default(ASCII)[^`~{}]],9,[0-9],A,[0-9A-Z],B,BarCode39,C,[0-9A-Z] or -,D,Date(8),H,ASCII ALL,I,File Name,M,Name[0-9A-Z_],S,String(ASCII)[^`~{}]],T,DateTime(17),U,Upper(ASCII)[^ `~{}]],V,(ASCII)[^ ],Z,[A-Z]";
    public final String CHECK2_TYPE1_FLOAT_S = "F,Float";
    public final String CHECK2_TYPE1_INT_S = "+,{Numeric}[0-9],-,{Numeric}-[0-9]";
    public final String CHECK2_TYPE1_DATETIME_S = "E,DateTime";
    public final String CHECK2_TYPE2_NCHAR_S = ",Normal,I,[^IO],L,[a-z],R,[a-z](Reverse),*,Display *,#,Display *[a-z],X,[^{}],K,Kana";
    public final String TYPE2_NCHAR_S = "K";
    public final String CHECK2_TYPE2_CHAR_S = ",Normal,I,[^IO],L,[a-z],R,[a-z](Reverse),*,Display *,#,Display *[a-z],X,[^{}]";


    public String begin_program_s ="NOT";

    public String page_sw_s = "";
    public int db_record_cnt = 0;
    public int db_column_cnt = 0;
    public int db_affected_cnt = 0;
    public int db_cancel = -1;


    public ArrayList<Object> da_common_a = new ArrayList<Object>();
    public ArrayList<Object> da_fix_a = new ArrayList<Object>();
    public ArrayList<Object> da_sw_a = new ArrayList<Object>();

    public ArrayList<Object> s_lang_a = new ArrayList<Object>();
    public ArrayList<Object> s_lang_name_a = new ArrayList<Object>();
    public ArrayList<Object> s_program_a = new ArrayList<Object>();
    public ArrayList<Object> s_program_name_a = new ArrayList<Object>();
    public ArrayList<Object> s_copy_etc_name_a = new ArrayList<Object>();
    public ArrayList<Object> i_copy_etc_start_a = new ArrayList<Object>();
    public ArrayList<Object> i_copy_etc_end_a = new ArrayList<Object>();
    public int program_a_max = 0;

    int rc = 0;
    public final int FOCUS_START_M2 = -2;
    public final int FOCUS_OFF_M1 = -1;
    public final int FOCUS_OFF_TO_ON_0 = 0;
    public final int FOCUS_ON_TO_ON_1 = 1;
    public final int FOCUS_MOUSE_MOVE_2 = 2;
    public final int SW_OFF_0 = 0;
    public final int SW_ON_1 = 1;
    public final int SW_ERROR_5 = 5;
    public final int SW_ABORT_9 = 9;

    /**
     * Shared parse state for the prog_* helpers: prog_s_n.s is the text, prog_n.i the cursor, and
     * prog_c_n.c the separator found last.
     */
    public ii_zz_l prog_n;
    public ii_zz_l prog_s_n;
    public ii_zz_l prog_c_n;

    /**
     * Character classes returned by kind_code; form_length turns them into display columns and
     * set_display_s into mask characters.
     */
    public final int UNION_0 = 0;
    public final int HALF_1 = 1;
    public final int FULL_2 = 2;
    public final int KANA_3 = 3;
    public final int SURROGATE_4 = 4;

    public Font Font_n;
    public Graphics Graphics_n;
    public Font Font_now_n;
    public Color Brush_now_n;

    public float old_xx_f;
    public float old_yy_f;
    public float old_x_f;
    public float end_x_f;
    public float y_left_f;
    public float x_len_f;
        public float y_len_f;
        public float xx_f;
        public float yy_f;
        public float left_f;
        public float right_f;

        public int x_len;
        public int x_left;
        public int x;
        public int y;

    /**
     * Pixel width of aa_s in Font_n, measured with Graphics_n's font metrics; gives 0 while
     * Graphics_n is unset, because the resulting exception is caught.
     */
    public int x_font_size( String aa_s )
{
    try { return Graphics_n.getFontMetrics( Font_n ).stringWidth( aa_s ); }
    catch(Exception ee){ return 0; }
}
    /**
     * Coordinates and sizes are cut to int, so 10.9 draws at 10; drawing errors are swallowed.
     */
    public void fill_rect_v( Graphics gg_n , Color br_n , float x_f , float y_f , float width_f , float height_f )
{
    try
        {
        gg_n.setColor( br_n );
        gg_n.fillRect( (int)x_f , (int)y_f , (int)width_f , (int)height_f );
        }
    catch(Exception ee){}
}

    public int lang_x_width = 8;
    public int lang_y_high = 16;

    /**
     * Looks up color_c in COLOR_S and returns the palette entry at the same index; any letter not
     * in COLOR_S, such as 'Q', falls back to BACKCOLOR.
     */
    public Color Brush_n( char color_c )
{
    for( int c1 = 0 ; length( COLOR_S ) > c1 ; c1++ )
        {
        if( color_c == at_s_c( COLOR_S , c1 )) return Brush_nx[ c1 ];
        }
    return Brush_nx[ BACKCOLOR ];
}
    public void beep_v()
{
    Toolkit.getDefaultToolkit().beep();
}
    /**
     * Always gives code 5 with a message in err_s, without changing any directory.
     */
    public int change_dir( String dir_name_s )
{
    err_s = "not use (java) CHANGE_DIR{" + dir_name_s + "}";
    return 5;
}
    // Code39 check character (sum of character positions modulo 43)
    public String code39_s( String aa_s )
{
    // A character's position in this string is its value: digits 0 to 9, A 10 through Z 35, then
    // '-' 36 up to '%' 42. Lower-case input is upper-cased first.
    String code_s = "0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZ-. $/+%";
    int sum_i = 0;
    for( int c1 = 0 ; c1 < length( aa_s ) ; c1++ )
        {
        int pos_i = index2c_i( code_s , to_upper_c( at_s_c( aa_s , c1 )));
        // A character outside the set makes the result "" instead of a check character.
        if( -1 == pos_i ) return "";
        sum_i += pos_i;
        }
    // "AB" sums 10 + 11 = 21 and gives 'L'; an empty text sums to 0 and gives "0".
    if( 43 <= sum_i ) sum_i %= 43;
    return to_c_s( at_s_c( code_s , sum_i ));
}
    /**
     * Inserts thousands commas into the integer part: "1234567.89" gives "1,234,567.89" and
     * "-1234" gives "-1,234".
     */
    public String comma_s( String aa_s )
{
    int dot_i = last_index2c_i( aa_s , '.' );
    if( -1 == dot_i ) dot_i = length( aa_s );
    // A leading minus is not a digit, so the integer digit count drops by one.
    if( length( aa_s ) > 1 && '-' == at_s_c( aa_s , 0 )) dot_i--;
    String rr_s;
    // Only numbers with more than three integer digits get commas; "123" and "-123" come back
    // unchanged.
    if( ( dot_i - 1 ) / 3 > 0 )
        {
        // cnt_i is the size of the first group: 1234567 has 7 digits, so 1 digit comes first and
        // groups of 3 follow.
        int cnt_i = dot_i % 3;
        if( 0 == cnt_i ) cnt_i = 3;
        rr_s = "";
        for( int c1 = 0 ; length( aa_s ) > c1 ; c1++ )
            {
            rr_s = rr_s + at_s_c( aa_s , c1 );
            // no more commas after the last integer digit
            if( c1 + 1 == length( aa_s ) || '.' == at_s_c( aa_s , c1 + 1 )) cnt_i = -1;
            // The sign is copied without being counted, which keeps the first comma after the
            // first digit group.
            if( -1 != cnt_i && '-' != at_s_c( aa_s , c1 )) cnt_i--;
            if( 0 == cnt_i )
                {
                rr_s = rr_s + ",";
                cnt_i = 3;
                }
            }
        }
    else
        {
        rr_s = aa_s;
        }
    return rr_s;
}

    /**
     * Streams, readers and threads of the current child process, held in fields so the anonymous
     * Runnables inside command2 can reach them.
     */
    InputStream is_n = null;
    InputStream es_n = null;
    OutputStream os_n = null;
    BufferedReader ib_n = null;
    BufferedReader eb_n = null;
    Thread it_n = null;
    Thread et_n = null;
    Thread ot_n = null;
    PrintStream p_n;
    String command_i_s = "";
    String command_e_s = "";

    public int command( String command_s )
{
    return command2( command_s , "" );
}
    /**
     * Runs a command to completion. On Windows it goes through process() as "cmd /c ..." without
     * input text or output capture; elsewhere it starts the command directly, can feed s2_si to
     * its standard input, and collects standard output and error. It returns 0 on every path, so a
     * failure shows only through err_s.
     */
    public int command2( String command_s , String s2_si )
{
    if( 'W' == os_c )
        {
        process( "cmd" , "/c " + command_s , true );
        }
    else
        {
        try
            {
            // Runtime.exec(String) splits the command on whitespace and starts no shell, so quotes
            // and pipes are not interpreted.
            Process pp_n = Runtime.getRuntime().exec( command_s );
            is_n = pp_n.getInputStream();
            es_n = pp_n.getErrorStream();
            os_n = pp_n.getOutputStream();
            command_i_s = "";
            command_e_s = "";
            try
                {
                Runnable out_r = new Runnable()
                    {
                    @Override
                    public void run()
                        {
                        try
                            {
                            p_n = new PrintStream( os_n );
                            // The input text is sent twice, each copy followed by a line
                            // separator, and the stream is then closed.
                            p_n.println( s2_si );
                            p_n.println( s2_si );
                            p_n.close();
                            }
                        catch(Exception ee){}
                        }
                    };
                // Standard output and error are drained on their own threads, so the child cannot
                // stall on a full pipe while this thread waits; each line is added with a trailing
                // blank.
                Runnable in_r = new Runnable()
                    {
                    @Override
                    public void run()
                        {
                        try
                            {
                            ib_n = new BufferedReader( new InputStreamReader( is_n ));
                            String line_s;
                            while( null != ( line_s = ib_n.readLine()))
                                {
                                command_i_s = command_i_s + line_s + " ";
                                }
                            }
                        catch(Exception ee){}
                        }
                    };
                Runnable err_r = new Runnable()
                    {
                    @Override
                    public void run()
                        {
                        try
                            {
                            eb_n = new BufferedReader( new InputStreamReader( es_n ));
                            String line_s;
                            while( null != ( line_s = eb_n.readLine()))
                                {
                                command_e_s = command_e_s + line_s + " ";
                                }
                            }
                        catch(Exception ee){}
                        }
                    };
                it_n = new Thread( in_r );
                et_n = new Thread( err_r );
                // A writer thread is started only when there is input text; otherwise the child's
                // stdin is closed at once, so a child that reads it sees its end.
                if( !e2s_b( s2_si , "" ))
                    {
                    ot_n = new Thread( out_r );
                    ot_n.start();
                    }
                else os_n.close();
                it_n.start();
                et_n.start();
                // Waiting for the child and then joining both readers means the child has exited
                // and both streams are drained before the collected text is used.
                pp_n.waitFor();
                it_n.join();
                et_n.join();
                pp_n.destroy();
                }
            catch(Exception ee){}
            if( null != ib_n )
                {
                ib_n.close();
                ib_n = null;
                }
            if( null != eb_n )
                {
                eb_n.close();
                eb_n = null;
                }
            if( null != is_n )
                {
                is_n.close();
                is_n = null;
                }
            if( null != es_n )
                {
                es_n.close();
                es_n = null;
                }
            if( null != os_n )
                {
                os_n.close();
                os_n = null;
                }
            // A positive exit code puts the error text followed by the output text into err_s.
            if( 0 < pp_n.exitValue()) err_s = command_e_s + command_i_s;
            }
        catch(Exception ee){}
        }
    return 0;
}
    // sets "=", "<" or ">" in ret_n.s; returns 0 when the flag of that result is 1, 1 otherwise, 9 on bad number
    public int compare( ii_zz_l ret_n , String aa_s , char type_c , int gt_i , int eq_i , int lt_i , String bb_s )
{
    // Texts are compared after trimming trailing blanks.
    ret_n.s = "?";
    // '+' and '-' compare as BigDecimal, so "10" and "10.0" are equal; an empty text counts as 0,
    // and a non-number returns 9 with err_s set.
    if( e3c_b( type_c , '+' , '-' ))
        {
        BigDecimal aa_d = to_decimal_d( aa_s , '-' , decimal_d( 0 ) , 1 );
        if( !return_b ) return 9;
        BigDecimal bb_d = to_decimal_d( bb_s , '-' , decimal_d( 0 ) , 1 );
        if( !return_b ) return 9;
        if( 0 == aa_d.compareTo( bb_d ))
            {
            ret_n.s = "=";
            if( 1 == eq_i ) return 0;
            return 1;
            }
        if( 0 > aa_d.compareTo( bb_d ))
            {
            ret_n.s = "<";
            if( 1 == lt_i ) return 0;
            return 1;
            }
        ret_n.s = ">";
        if( 1 == gt_i ) return 0;
        return 1;
        }
    // 'F' compares as double, with the same rules for empty text and bad numbers.
    if( 'F' == type_c )
        {
        double aa_o = to_double_o( aa_s , '-' , 0.0 , 1 );
        if( !return_b ) return 9;
        double bb_o = to_double_o( bb_s , '-' , 0.0 , 1 );
        if( !return_b ) return 9;
        if( aa_o == bb_o )
            {
            ret_n.s = "=";
            if( 1 == eq_i ) return 0;
            return 1;
            }
        if( aa_o < bb_o )
            {
            ret_n.s = "<";
            if( 1 == lt_i ) return 0;
            return 1;
            }
        ret_n.s = ">";
        if( 1 == gt_i ) return 0;
        return 1;
        }
    // Any other type falls back to String.compareTo, which orders by UTF-16 code, so "B" sorts
    // before "a".
    String aa1_s = trim_end_s( aa_s );
    String bb1_s = trim_end_s( bb_s );
    if( e2s_b( aa1_s , bb1_s ))
        {
        ret_n.s = "=";
        if( 1 == eq_i ) return 0;
        return 1;
        }
    if( aa1_s.compareTo( bb1_s ) < 0 )
        {
        ret_n.s = "<";
        if( 1 == lt_i ) return 0;
        return 1;
        }
    ret_n.s = ">";
    if( 1 == gt_i ) return 0;
    return 1;
}
    /**
     * For file names ending in CSV, in any case, splits on commas outside double quotes, trims
     * each field, strips one pair of enclosing quotes and turns a doubled quote into one; other
     * names split on tabs. Example: a,"b,c", gives "a", "b,c" and "".
     */
    public void csv_in_v( ArrayList<Object> vv_sa , String aa_s , String file_s )
{
    int quote_i = 0;
    clear_s_v( vv_sa );
    if( ends_with_b( upper_s( file_s ) , "CSV" ))
        {
        int c1 = 0;
        int start_i = 0;
        for( ; ; c1++ )
            {
            if( length( aa_s ) > c1 && ( ',' != at_s_c( aa_s , c1 ) || 0 != quote_i ))
                {
                if( '"' == at_s_c( aa_s , c1 )) quote_i = ( 0 == quote_i ) ? 1 : 0;
                }
            else
                {
                String item_s = trim_s( substring3_s( aa_s , start_i , c1 - start_i ));
                if( 1 < length( item_s ) && '"' == at_s_c( item_s , 0 ) && '"' == at_s_c( item_s , length( item_s ) - 1 ))
                    {
                    item_s = substring3_s( item_s , 1 , length( item_s ) - 2 );
                    }
                add_s( vv_sa , trim_end_s( replace_s_s( item_s , "\"\"" , "\"" )));
                // End of the text reached; its last field has just been added.
                if( length( aa_s ) <= c1 ) return;
                start_i = c1 + 1;
                // A line ending in a comma gets a final empty field, and an empty line yields
                // exactly one empty field.
                if( length( aa_s ) <= start_i )
                    {
                    add_s( vv_sa , "" );
                    return;
                    }
                }
            }
        }
    // Tab-separated fields keep their leading blanks but lose trailing ones.
    String[] ii_sx = split_sx( aa_s , '\t' );
    for( int c1 = 0 ; c1 < count_sx_i( ii_sx ) ; c1++ )
        {
        add_s( vv_sa , trim_end_s( ii_sx[ c1 ] ));
        }
}
    public String replace_rn_s( String aa_s , char to_c )
{
    return replace_c_s( replace_c_s( aa_s , '\r' , to_c ) , '\n' , to_c );
}
    /**
     * Prepares one output field and reports the separator in sep_n.s; CR and LF become '?'. For
     * CSV the field is quoted, with inner quotes doubled, when it holds a comma or a quote, so say
     * "hi" becomes "say ""hi""".
     */
    public String csv_out_s( ii_zz_l sep_n , String aa_s , String file_s )
{
    String kind_s = upper_s( file_s );
    String nn_s = replace_rn_s( aa_s , '?' );
    if( ends_with_b( kind_s , "CSV" ))
        {
        sep_n.s = ",";
        // index3sc_i looks for either character, not for the two-character sequence.
        if( -1 != index3sc_i( nn_s , ",\"" , 0 ))
            {
            return "\"" + replace_s_s( nn_s , "\"" , "\"\"" ) + "\"";
            }
        }
    else
        {
        sep_n.s = "\t";
        }
    return nn_s;
}
    // corrects a yyyymmdd string into a valid date (sw_i 1: not before 1753)
    public String date_good_s( String aa_s , int sw_i )
{
    char[] ymd_cx = new char[ 8 ];
    for( int c1 = 0 ; c1 < 8 ; c1++ ) ymd_cx[ c1 ] = '0';
    // Copies up to 8 leading characters, keeping only digits; any other character and any missing
    // position stays '0'.
    for( int c1 = 0 ; 8 > c1 && length( aa_s ) > c1 ; c1++ )
        {
        if( '0' <= at_s_c( aa_s , c1 ) && '9' >= at_s_c( aa_s , c1 )) ymd_cx[ c1 ] = at_s_c( aa_s , c1 );
        }
    // A year of 0000 becomes 0001.
    if( '0' == ymd_cx[ 0 ] && '0' == ymd_cx[ 1 ] && '0' == ymd_cx[ 2 ] && '0' == ymd_cx[ 3 ] ) ymd_cx[ 3 ] = '1';
    // With sw_i 1 a year below 1753 is raised to 1753, compared digit by digit from the left.
    if( 1 == sw_i && ( '1' > ymd_cx[ 0 ]
            || '1' == ymd_cx[ 0 ] && ( '7' > ymd_cx[ 1 ] || '7' == ymd_cx[ 1 ] && ( '5' > ymd_cx[ 2 ] || '5' == ymd_cx[ 2 ] && '3' > ymd_cx[ 3 ] ))))
        {
        ymd_cx[ 0 ] = '1';
        ymd_cx[ 1 ] = '7';
        ymd_cx[ 2 ] = '5';
        ymd_cx[ 3 ] = '3';
        }
    // Month: a tens digit above 1 becomes 1, months 13 to 19 become 12, and 00 becomes 01.
    if( '1' < ymd_cx[ 4 ] ) ymd_cx[ 4 ] = '1';
    if( '1' == ymd_cx[ 4 ] )
        {
        if( '2' < ymd_cx[ 5 ] ) ymd_cx[ 5 ] = '2';
        }
    else if( '0' == ymd_cx[ 5 ] ) ymd_cx[ 5 ] = '1';
    // A day whose tens digit is above 2 becomes 29 in February; in other months the tens becomes 3
    // and the units stay, so 45 turns into 35 and is cut further below.
    if( '2' < ymd_cx[ 6 ] )
        {
        if( '0' == ymd_cx[ 4 ] && '2' == ymd_cx[ 5 ] )
            {
            ymd_cx[ 6 ] = '2';
            ymd_cx[ 7 ] = '9';
            }
        else ymd_cx[ 6 ] = '3';
        }
    // Day 00 becomes 01.
    if( '0' == ymd_cx[ 6 ] )
        {
        if( '0' == ymd_cx[ 7 ] ) ymd_cx[ 7 ] = '1';
        }
    else if( '3' == ymd_cx[ 6 ] && '0' < ymd_cx[ 7 ] )
        {
        // Days 31 to 39 become 30 in months 04, 06, 09 and 11, and 31 in every other month.
        if( !e4c_b( ymd_cx[ 5 ] , '4' , '6' , '9' ) && ( '1' != ymd_cx[ 4 ] || '1' != ymd_cx[ 5 ] )) ymd_cx[ 7 ] = '1';
        else ymd_cx[ 7 ] = '0';
        }
    // Day 29 of month 02 stays only in a leap year, meaning divisible by 400, or by 4 but not by
    // 100; otherwise it becomes 28.
    if( '0' == ymd_cx[ 4 ] && '2' == ymd_cx[ 5 ] && '2' == ymd_cx[ 6 ] && '9' == ymd_cx[ 7 ] )
        {
        int year_i = to_int1s_i( substring3_s( new String( ymd_cx ) , 0 , 4 ));
        if( 0 != year_i % 400 && ( 0 == year_i % 100 || 0 != year_i % 4 )) ymd_cx[ 7 ] = '8';
        }
    return to_cx_s( ymd_cx , 8 );
}
    /**
     * Takes positions 8 to 16 as hhmmss plus milliseconds and bounds them digit by digit: hour
     * tens at most 2, hour at most 23 when the tens is 2, minute and second tens at most 5. The
     * result is the corrected date followed by these 9 digits, 17 characters in all.
     */
    public String date_time_good_s( String aa_s )
{
    char[] hms_cx = new char[ 9 ];
    for( int c1 = 0 ; c1 < 9 ; c1++ ) hms_cx[ c1 ] = '0';
    int c2 = 0;
    for( int c1 = 8 ; 17 > c1 && length( aa_s ) > c1 ; c1++ , c2++ )
        {
        if( '0' <= at_s_c( aa_s , c1 ) && '9' >= at_s_c( aa_s , c1 )) hms_cx[ c2 ] = at_s_c( aa_s , c1 );
        }
    if( '2' < hms_cx[ 0 ] ) hms_cx[ 0 ] = '2';
    if( '2' == hms_cx[ 0 ] && '3' < hms_cx[ 1 ] ) hms_cx[ 1 ] = '3';
    if( '5' < hms_cx[ 2 ] ) hms_cx[ 2 ] = '5';
    if( '5' < hms_cx[ 4 ] ) hms_cx[ 4 ] = '5';
    // The single largest value 235959999 ends in 998 instead.
    if( '2' == hms_cx[ 0 ] && '3' == hms_cx[ 1 ] && '5' == hms_cx[ 2 ] && '9' == hms_cx[ 3 ] && '5' == hms_cx[ 4 ] && '9' == hms_cx[ 5 ] && '9' == hms_cx[ 6 ]
            && '9' == hms_cx[ 7 ] && '9' == hms_cx[ 8 ] )
        {
        hms_cx[ 8 ] = '8';
        }
    return date_good_s( aa_s , 1 ) + to_cx_s( hms_cx , 9 );
}
    public String date_time_s( Date dd_n , int sw_i )
{
    // sw_i 0 gives the compact 17-digit form; any other value gives the form with separators.
    if( 0 != sw_i ) return new SimpleDateFormat( "yyyy-MM-dd HH:mm:ss.SSS" ).format( dd_n );
    return new SimpleDateFormat( "yyyyMMddHHmmssSSS" ).format( dd_n );
}
    /**
     * Formats a yyyyMMdd[HHmm[ss[SSS]]] string for display. sw_i 0 adds no separators, 1 uses
     * date_sep_s, and 2 uses "-" and always keeps year-month-day order; otherwise date_ymd_s "M"
     * gives month-day-year and any value other than "Y" gives day-month-year.
     */
    public String date_time_edit_s( String aa_s , int sw_i )
{
    String date_sep1_s = "";
    String space_s = "";
    String time_sep_s = "";
    String dot_s = "";
    if( 0 != sw_i )
        {
        date_sep1_s = ( 1 == sw_i ) ? date_sep_s : "-";
        space_s = " ";
        time_sep_s = ":";
        dot_s = ".";
        }
    // Fewer than 8 characters come back unchanged.
    if( 8 > length( aa_s )) return aa_s;
    String rr_s;
    if( !e2s_b( date_ymd_s , "Y" ) && 2 != sw_i )
        {
        if( e2s_b( date_ymd_s , "M" ))
            {
            rr_s = to_c_s( at_s_c( aa_s , 4 )) + to_c_s( at_s_c( aa_s , 5 )) + date_sep1_s + to_c_s( at_s_c( aa_s , 6 )) + to_c_s( at_s_c( aa_s , 7 )) + date_sep1_s
                    + to_c_s( at_s_c( aa_s , 0 )) + to_c_s( at_s_c( aa_s , 1 )) + to_c_s( at_s_c( aa_s , 2 )) + to_c_s( at_s_c( aa_s , 3 ));
            }
        else
            {
            rr_s = to_c_s( at_s_c( aa_s , 6 )) + to_c_s( at_s_c( aa_s , 7 )) + date_sep1_s + to_c_s( at_s_c( aa_s , 4 )) + to_c_s( at_s_c( aa_s , 5 )) + date_sep1_s
                    + to_c_s( at_s_c( aa_s , 0 )) + to_c_s( at_s_c( aa_s , 1 )) + to_c_s( at_s_c( aa_s , 2 )) + to_c_s( at_s_c( aa_s , 3 ));
            }
        }
    else
        {
        rr_s = to_c_s( at_s_c( aa_s , 0 )) + to_c_s( at_s_c( aa_s , 1 )) + to_c_s( at_s_c( aa_s , 2 )) + to_c_s( at_s_c( aa_s , 3 )) + date_sep1_s
                + to_c_s( at_s_c( aa_s , 4 )) + to_c_s( at_s_c( aa_s , 5 )) + date_sep1_s + to_c_s( at_s_c( aa_s , 6 )) + to_c_s( at_s_c( aa_s , 7 ));
        }
    // Time parts appear only when present: 12 or more characters add hours and minutes, 14 or more
    // seconds, 17 or more milliseconds, so a 14-character input with sw_i 1 and date_ymd_s "Y"
    // becomes yyyy-MM-dd HH:mm:ss.
    if( 11 < length( aa_s ))
        {
        rr_s = rr_s + space_s + to_c_s( at_s_c( aa_s , 8 )) + to_c_s( at_s_c( aa_s , 9 )) + time_sep_s + to_c_s( at_s_c( aa_s , 10 ))
                + to_c_s( at_s_c( aa_s , 11 ));
        }
    if( 13 < length( aa_s ))
        {
        rr_s = rr_s + time_sep_s + to_c_s( at_s_c( aa_s , 12 )) + to_c_s( at_s_c( aa_s , 13 ));
        }
    if( 16 < length( aa_s ))
        {
        rr_s = rr_s + dot_s + to_c_s( at_s_c( aa_s , 14 )) + to_c_s( at_s_c( aa_s , 15 )) + to_c_s( at_s_c( aa_s , 16 ));
        }
    return rr_s;
}
    /**
     * Rejects text holding "../" or "..\" with a message in err_s; process() applies it to both
     * the program and its parameters.
     */
    public boolean dot_dot_check_b( String aa_s )
{
    if( -1 == index2s_i( aa_s , "..\\" ) && -1 == index2s_i( aa_s , "../" )) return true;
    err_s = "bad char (..\\ or ../)";
    return false;
}
    /**
     * Text after the last dot, trimmed, so "a.b.txt" gives "txt"; without a dot lastIndexOf gives
     * -1 and the whole text comes back trimmed.
     */
    public String dot_string_s( String aa_s )
{
    return trim_s( substring2_s( aa_s , last_index2c_i( aa_s , '.' ) + 1 ));
}
    /**
     * Number of chars forming one drawn glyph from start_i: 2 for a surrogate, else 1 plus any
     * combining marks that follow.
     */
    public int draw_string_len( String aa_s , int start_i )
{
    if( SURROGATE_4 == kind_code( at_s_c( aa_s , start_i ))) return 2;
    int c1;
    for( c1 = 1 ; start_i + c1 < length( aa_s ) && UNION_0 == kind_code( at_s_c( aa_s , start_i + c1 )) ; c1++ );
    return c1;
}
    public boolean e_left_b( String word_s , String line_s )
{
    return e_left_b( new ii_zz_l() , word_s , line_s );
}
    /**
     * Skips characters up to the blank from pos_n.i, then checks, ignoring case, that the text
     * there starts with word_s. On success pos_n.i moves just past the word; on failure, or when
     * only blanks remain, it is left unchanged and false is returned.
     */
    public boolean e_left_b( ii_zz_l pos_n , String word_s , String line_s )
{
    for( int c1 = pos_n.i ; length( line_s ) > c1 ; c1++ )
        {
        if( ' ' < at_s_c( line_s , c1 ))
            {
            if( !starts_with_b( upper_s( substring2_s( line_s , c1 )) , upper_s( word_s ))) return false;
            pos_n.i = c1 + length( word_s );
            return true;
            }
        }
    return false;
}
    public boolean find_char_b( char cc_c , String aa_s )
{
    if( -1 == index2c_i( aa_s , cc_c )) return false;
    return true;
}
    // searches target_s outside quotes and parentheses; pos_n.i is moved past it and following blanks
    public int find_string( ii_zz_l pos_n , String aa_s , String target_s )
{
    int depth_i = 0;
    int quote_i = 0;
    // Single quotes toggle quote_i, and parentheses change depth_i only outside quotes; a match is
    // tried only at depth 0 outside quotes, so searching "," in "f(a,b),c" finds the comma after
    // ')' and returns 7.
    while( length( aa_s ) > pos_n.i )
        {
        if( '\'' == at_s_c( aa_s , pos_n.i )) quote_i = ( 0 == quote_i ) ? 1 : 0;
        if( 0 == quote_i )
            {
            if( '(' == at_s_c( aa_s , pos_n.i )) depth_i++;
            if( ')' == at_s_c( aa_s , pos_n.i )) depth_i--;
            if( 0 == depth_i )
                {
                int c2;
                // A blank or control character in target_s matches any blank or control character
                // in the text, so "ORDER BY" also matches "ORDER\tBY".
                for( c2 = 0 ; length( target_s ) > c2 && c2 + pos_n.i < length( aa_s ) && ( at_s_c( target_s , c2 )
                        == at_s_c( aa_s , c2 + pos_n.i ) || ' ' >= at_s_c( target_s , c2 ) && ' ' >= at_s_c( aa_s , c2 + pos_n.i )) ; c2++ );
                if( length( target_s ) <= c2 )
                    {
                    pos_n.i += c2;
                    while( length( aa_s ) > pos_n.i && at_s_c( aa_s , pos_n.i ) <= ' ' ) pos_n.i++;
                    break;
                    }
                }
            }
        pos_n.i++;
        }
    // Returns the position after the match and its trailing blanks; a match that ends the text, or
    // no match at all, gives -1.
    if( length( aa_s ) > pos_n.i ) return pos_n.i;
    return -1;
}
    /**
     * Display width in columns: ASCII 1, half-width kana 1, other BMP characters 2, a surrogate
     * pair 2, and a combining mark 0.
     */
    public int form_length( char cc_c )
{
    int kind_i = kind_code( cc_c );
    if( KANA_3 > kind_i ) return kind_i;
    if( KANA_3 == kind_i ) return 1;
    return 2;
}
    /**
     * For a surrogate it advances pos_n.i once more, so the caller's loop steps over the pair and
     * counts it once, as 2 columns.
     */
    public int form_length( ii_zz_l pos_n , char cc_c )
{
    if( is_surrogate_b( cc_c )) pos_n.i++;
    return form_length( cc_c );
}
    public int form_length( String aa_s )
{
    return form_length( aa_s , length( aa_s ));
}
    /**
     * max_i limits the chars read, not the columns: form_length("aあ", 2) is 3.
     */
    public int form_length( String aa_s , int max_i )
{
    int len_i = 0;
    ii_zz_l pos_n = new ii_zz_l();
    while( max_i > pos_n.i && length( aa_s ) > pos_n.i )
        {
        len_i += form_length( pos_n , at_s_c( aa_s , pos_n.i ));
        pos_n.i++;
        }
    return len_i;
}
    public int form_position( String aa_s , int max_i )
{
    return form_position_sub( new ii_zz_l() , aa_s , max_i );
}
    /**
     * Walks characters until the column total reaches max_i and returns the char index reached,
     * leaving the total in len_n.i; after a non-surrogate character, following combining marks are
     * skipped so a mark is never split from its base. "abc" with max 2 gives index 2, and "あいう"
     * with max 3 gives index 2 with a total of 4.
     */
    public int form_position_sub( ii_zz_l len_n , String aa_s , int max_i )
{
    ii_zz_l pos_n = new ii_zz_l();
    pos_n.i = 0;
    len_n.i = 0;
    while( length( aa_s ) > pos_n.i && max_i > len_n.i )
        {
        int old_i = pos_n.i;
        len_n.i += form_length( pos_n , at_s_c( aa_s , pos_n.i ));
        if( pos_n.i == old_i )
            {
            pos_n.i++;
            while( pos_n.i < length( aa_s ) && UNION_0 == kind_code( at_s_c( aa_s , pos_n.i ))) pos_n.i++;
            }
        else
            {
            pos_n.i++;
            }
        }
    return pos_n.i;
}
    /**
     * Returns 1 when the column limit falls inside a double-width character before the end of the
     * text: "あいう" with max 3 totals 4 at index 2, so 1, while max 4 gives 0.
     */
    public int form_position_code( String aa_s , int max_i )
{
    ii_zz_l len_n = new ii_zz_l();
    int pos_i = form_position_sub( len_n , aa_s , max_i );
    return ( len_n.i != max_i && length( aa_s ) != pos_i ) ? 1 : 0;
}
    /**
     * s_lang_name_a and s_lang_a are parallel lists, so the name's index picks the text; names
     * starting with MSG_ get the text without its first character, and an unknown name gives "".
     */
    public String lang_find_s( String name_s )
{
    int pos_i = index3as_i( s_lang_name_a , name_s , 0 );
    if( -1 != pos_i )
        {
        if( starts_with_b( name_s , "MSG_" )) return substring2_s( at_s( s_lang_a , pos_i ) , 1 );
        return at_s( s_lang_a , pos_i );
        }
    return "";
}
    /**
     * Value of one hexadecimal digit in either case, or -1 for any other character.
     */
    public int hex( char cc_c )
{
    if( '0' <= cc_c && '9' >= cc_c ) return to_int_c_i( cc_c );
    char up_c = to_upper_c( cc_c );
    if( e2c_b( up_c , 'A' )) return 10;
    if( e2c_b( up_c , 'B' )) return 11;
    if( e2c_b( up_c , 'C' )) return 12;
    if( e2c_b( up_c , 'D' )) return 13;
    if( e2c_b( up_c , 'E' )) return 14;
    if( e2c_b( up_c , 'F' )) return 15;
    return -1;
}
    public int error_log( String aa_s )
{
    return rc;
}
    // modulus 11 check digit (weights 2 to 7)
    public String digit11_s( String aa_s )
{
    // Weights fall from left to right and wrap from 2 back to 7, so the last character always gets
    // weight 2. "123" starts at 4: 1*4 + 2*3 + 3*2 = 16, 16 mod 11 = 5, check digit 6.
    int weight_i = ( length( aa_s ) - 1 ) % 6 + 2;
    int sum_i = 0;
    for( int c1 = 0 ; c1 < length( aa_s ) ; c1++ , weight_i-- )
        {
        if( 1 == weight_i ) weight_i = 7;
        // Uses the low four bits of each char as a digit: digits stay as they are, 'A' becomes
        // '1', and a result above '9', as from 'J', is masked down to '2'.
        char cc_c = (char)( to_c_i( at_s_c( aa_s , c1 )) & 0xf | 0x30 );
        if( '9' < cc_c ) cc_c = (char)( to_c_i( cc_c ) & 0x37 );
        sum_i += weight_i * to_int_c_i( cc_c );
        }
    int mod_i = sum_i % 11;
    // Remainders 0 and 1 both give "0".
    if( 0 != mod_i && 1 != mod_i ) return to1_i_s( 11 - mod_i );
    return "0";
}
    /**
     * Returns only the successor of the first character, wrapping 9 to 0, z to a and Z to A; any
     * other first character comes back as it is, and "" stays "".
     */
    public String next_s( String aa_s )
{
    if( 0 == length( aa_s )) return "";
    if( '9' == at_s_c( aa_s , 0 )) return "0";
    if( 'z' == at_s_c( aa_s , 0 )) return "a";
    if( 'Z' == at_s_c( aa_s , 0 )) return "A";
    if( '0' <= at_s_c( aa_s , 0 ) && '9' > at_s_c( aa_s , 0 ) || 'a' <= at_s_c( aa_s , 0 ) && 'z' > at_s_c( aa_s , 0 )
            || 'A' <= at_s_c( aa_s , 0 ) && 'Z' > at_s_c( aa_s , 0 ))
        {
        return to_c_s( (char)( to_c_i( at_s_c( aa_s , 0 )) + 1 ));
        }
    return to_c_s( at_s_c( aa_s , 0 ));
}
    // drops leading zeros and trailing fraction zeros
    public String numeric_revision_s( String aa_s )
{
    // Examples: "-00120.500" gives "-120.5", "0.50" gives "0.5", "5.00" gives "5", and both "" and
    // "000" give "0".
    int start_i = 0;
    int end_i = length( aa_s );
    String sign_s = "";
    if( e2s_b( aa_s , "" )) return "0";
    if( '-' == at_s_c( aa_s , 0 ))
        {
        start_i++;
        sign_s = "-";
        }
    for( ; start_i < length( aa_s ) && '0' == at_s_c( aa_s , start_i ) ; start_i++ );
    int dot_sw_i = SW_OFF_0;
    if( -1 != index2c_i( aa_s , '.' ))
        {
        end_i--;
        for( ; end_i > 0 && e3c_b( at_s_c( aa_s , end_i ) , '0' , '.' ) ; end_i-- )
            {
            if( '.' == at_s_c( aa_s , end_i ))
                {
                dot_sw_i = SW_ON_1;
                break;
                }
            }
        if( SW_ON_1 != dot_sw_i ) end_i++;
        }
    // A result that would start with the dot gets a 0 in front; when nothing significant is left,
    // "0" is returned without the sign, so "-0.0" gives "0".
    return ( start_i >= end_i ) ? "0" : sign_s + ( ( '.' == at_s_c( aa_s , start_i )) ? "0" : "" ) + substring3_s( aa_s , start_i , end_i - start_i );
}
    // half-width kana (with voiced marks) and ASCII to full-width
    public String full_size_s( String aa_s )
{
    String half_s = "\uff66\uff67\uff68\uff69\uff6a\uff6b\uff6c\uff6d\uff6e\uff6f\uff70\uff71\uff72\uff73\uff74\uff75\uff76\uff77\uff78\uff79\uff7a\uff7b\uff7c\uff7d\uff7e\uff7f\uff80\uff81\uff82\uff83\uff84\uff85\uff86\uff87\uff88\uff89\uff8a\uff8b\uff8c\uff8d\uff8e\uff8f\uff90\uff91\uff92\uff93\uff94\uff95\uff96\uff97\uff98\uff99\uff9a\uff9b\uff9c\uff9d";
    String voice_s = "00000000000000001111111111111110000022222000000000000000";
    String full_s = "\u30f2\u30a1\u30a3\u30a5\u30a7\u30a9\u30e3\u30e5\u30e7\u30c3\u30fc\u30a2\u30a4\u30a6\u30a8\u30aa\u30ab\u30ad\u30af\u30b1\u30b3\u30b5\u30b7\u30b9\u30bb"
            + to_c_s( '\u30bd' )
            + "\u30bf\u30c1\u30c4\u30c6\u30c8\u30ca\u30cb\u30cc\u30cd\u30ce\u30cf\u30d2\u30d5\u30d8\u30db\u30de\u30df\u30e0\u30e1\u30e2\u30e4\u30e6\u30e8\u30e9\u30ea\u30eb\u30ec\u30ed\u30ef\u30f3";
    String nn_s = "";
    for( int c1 = 0 ; c1 < length( aa_s ) ; c1++ )
        {
        char cc_c = at_s_c( aa_s , c1 );
        char next_c = ( length( aa_s ) > c1 + 1 ) ? at_s_c( aa_s , c1 + 1 ) : ' ';
        // Printable ASCII from '!' to '~' is moved by the fixed offset 65248 into the full-width
        // forms block; the blank is left as is.
        if( '!' <= cc_c && '~' >= cc_c )
            {
            cc_c = (char)( to_c_i( cc_c ) + 65248 );
            }
        else if( '\uff66' <= cc_c && '\uff9f' >= cc_c )
            {
            // Half-width kana is looked up in half_s and replaced by the char at the same index in
            // full_s; a character in the range that is not listed, such as a lone sound mark,
            // stays unchanged.
            int found_i = SW_OFF_0;
            int c2;
            for( c2 = 0 ; c2 < length( half_s ) ; c2++ )
                {
                if( cc_c == at_s_c( half_s , c2 ))
                    {
                    found_i = SW_ON_1;
                    break;
                    }
                }
            if( SW_ON_1 == found_i )
                {
                cc_c = at_s_c( full_s , c2 );
                // voice_s marks per index which kana may take the following voiced mark (value 1
                // or 2, code +1) and which may also take the semi-voiced mark (value 2, code +2);
                // a used mark is consumed by advancing c1.
                if( '0' != at_s_c( voice_s , c2 ))
                    {
                    if( '\uff9e' == next_c )
                        {
                        cc_c = (char)( to_c_i( cc_c ) + 1 );
                        c1++;
                        }
                    else if( '2' == at_s_c( voice_s , c2 ) && '\uff9f' == next_c )
                        {
                        cc_c = (char)( to_c_i( cc_c ) + 2 );
                        c1++;
                        }
                    }
                }
            }
        nn_s = nn_s + cc_c;
        }
    return nn_s;
}
    // JAN check digit
    public String jan_s( String aa_s )
{
    int len_i = length( aa_s );
    if( 1 > len_i ) return "";
    int sum_i = 0;
    int weight_i;
    // Weights alternate 3 and 1 so that the rightmost character gets 3, and non-digits count as 0.
    // "12": 1*1 + 2*3 = 7, check 10 - 7 = 3; a sum ending in 0 gives 0.
    if( 1 == len_i % 2 ) weight_i = 3;
    else weight_i = 1;
    for( int c1 = 0 ; c1 < length( aa_s ) ; c1++ )
        {
        char cc_c = at_s_c( aa_s , c1 );
        int num_i;
        if( '0' <= cc_c && '9' >= cc_c ) num_i = to_int_c_i( cc_c );
        else num_i = 0;
        sum_i += num_i * weight_i;
        if( 3 == weight_i ) weight_i = 1;
        else weight_i = 3;
        }
    int check_i = 10 - sum_i % 10;
    if( 10 == check_i ) check_i = 0;
    return to1_i_s( check_i );
}
    public int kind_code( char cc_c )
{
    // Half-width kana is tested first, so it is classed as 3 rather than as a non-ASCII 2. A
    // combining mark is 0: it joins the character before it and takes no cell.
    if( '\uff66' <= cc_c && '\uff9f' >= cc_c ) return KANA_3;
    if( is_surrogate_b( cc_c )) return SURROGATE_4;
    if( Character.NON_SPACING_MARK == Character.getType( cc_c )) return UNION_0;
    if( '\u007f' >= cc_c ) return HALF_1;
    return FULL_2;
}
    /**
     * Rejects ../ or ..\ in either part with 5. CR and LF become blanks, and the two parts are
     * joined by a blank that Runtime.exec splits again on whitespace, so a parameter holding
     * blanks becomes several arguments. Returns 0 once started, or once finished when wait_b is
     * true; an exec failure gives 5 with the exception message in err_s.
     */
    public int process( String program_s , String param_s , boolean wait_b )
{
    if( !dot_dot_check_b( program_s )) return 5;
    if( !dot_dot_check_b( param_s )) return 5;
    String program1_s = replace_rn_s( program_s , ' ' );
    String param1_s = replace_rn_s( param_s , ' ' );
    try
        {
        Process pp_n = Runtime.getRuntime().exec( program1_s + " " + param1_s );
        if( true == wait_b ) pp_n.waitFor();
        return 0;
        }
    catch(Exception ee)
        {
        err_s = message_s( ee );
        return 5;
        }
}
    /**
     * Works on the shared prog_n cursor over prog_s_n.s, so a new text needs prog_s_n.s set and
     * prog_n.i reset before scanning.
     */
    public boolean prog_left_b( String word_s )
{
    return e_left_b( prog_n , word_s , prog_s_n.s );
}

    public String prog_word_s = "";

    /**
     * Reads the next word up to one of sep_s into ret_n.s and leaves the separator in prog_c_n.c;
     * prog_skip_b moves the cursor the same way but discards the word.
     */
    public boolean prog_word_b( ii_zz_l ret_n , String sep_s )
{
    return word_b( ret_n , prog_n , prog_c_n , prog_s_n.s , sep_s , 1 );
}
    public boolean prog_skip_b( String sep_s )
{
    return word_b( new ii_zz_l() , prog_n , prog_c_n , prog_s_n.s , sep_s , 0 );
}
    public String server_file_path_s()
{
    return os_drive_s + dir_s + "I" + dir_s + "I." + system_s;
}
    public String server_i_file_path_s()
{
    return os_drive_s + dir_s + "I";
}
    /**
     * Cuts to max_i display columns, then pads with blanks up to max_i chars; the padding counts
     * chars, not columns.
     */
    public String fix_form_length_s( String aa_s , int max_i )
{
    return pad_end_s( set_form_length_s( aa_s , max_i ) , max_i );
}
    /**
     * Stops before the first character that would push the column total past max_i, so a
     * double-width character is never split: "aあ" with max 2 gives "a".
     */
    public String set_form_length_s( String aa_s , int max_i )
{
    int len_i = 0;
    ii_zz_l pos_n = new ii_zz_l();
    if( !e2s_b( aa_s , "" ))
        {
        pos_n.i = 0;
        while( pos_n.i < length( aa_s ))
            {
            int old_i = pos_n.i;
            int form_i = form_length( pos_n , at_s_c( aa_s , pos_n.i ));
            if( len_i + form_i > max_i ) return substring3_s( aa_s , 0 , old_i );
            len_i += form_i;
            pos_n.i++;
            }
        }
    return aa_s;
}
    /**
     * Maps a database column type name, matched case-sensitively, to an input check type: text
     * types to " " or "/", DECIMAL and INT to "-", FLOAT and DOUBLE to "F", date types to "E", and
     * unknown names to " ".
     */
    public String type_s( String db_type_s )
{
    if( e4s_b( db_type_s , "CHAR" , "VARCHAR" , "VARCHAR2" )) return " ";
    if( e6s_b( db_type_s , "NCHAR" , "NVARCHAR" , "NVARCHAR2" , "MCHAR" , "MVARCHAR" )) return "/";
    if( e3s_b( db_type_s , "DECIMAL" , "INT" )) return "-";
    if( e3s_b( db_type_s , "FLOAT" , "DOUBLE" )) return "F";
    if( e4s_b( db_type_s , "DATETIME" , "TIMESTAMP" , "DATE" )) return "E";
    return " ";
}
    // reads up to one of sep_s outside quotes; the found separator goes to ch_n.c, the word (sw_i 1) to ret_n.s
    public boolean word_b( ii_zz_l ret_n , ii_zz_l pos_n , ii_zz_l ch_n , String aa_s , String sep_s , int sw_i )
{
    int start_i = pos_n.i;
    // Searches for a separator or a quote; a quote skips ahead to its closing quote, so separators
    // inside quotes are ignored. For "a,'x,y',b" with sep "," three calls give "a", "'x,y'" and
    // then "b" with false.
    while( length( aa_s ) > pos_n.i && -1 != ( pos_n.i = index3sc_i( aa_s , sep_s + "'" , pos_n.i )))
        {
        if( '\'' != at_s_c( aa_s , pos_n.i ))
            {
            if( 1 == sw_i ) ret_n.s = trim_s( substring3_s( aa_s , start_i , pos_n.i - start_i ));
            ch_n.c = at_s_c( aa_s , pos_n.i++ );
            return true;
            }
        pos_n.i++;
        if( length( aa_s ) <= pos_n.i || -1 == ( pos_n.i = index3c_i( aa_s , '\'' , pos_n.i ))) break;
        pos_n.i++;
        }
    // No separator left: the cursor moves to the end, ch_n.c becomes '\0', the rest of the text
    // still goes to ret_n.s, and false comes back with err_s set.
    pos_n.i = length( aa_s );
    ch_n.c = '\0';
    if( 1 == sw_i ) ret_n.s = ( start_i < length( aa_s )) ? substring2_s( aa_s , start_i ) : "";
    err_s = "not found ('" + sep_s + "')";
    return false;
}
    public BigDecimal decimal_d( int aa_i )
{
    return BigDecimal.valueOf( aa_i );
}
    /**
     * Empty text gives 0 and success. Text that BigDecimal cannot parse returns err_d, and with
     * sign_c '+' a negative value also returns err_d; only sw_i 1 writes a message to err_s, and
     * the outcome is left in return_b.
     */
    public BigDecimal to_decimal_d( String aa_s , char sign_c , BigDecimal err_d , int sw_i )
{
    BigDecimal rr_d = decimal_d( 0 );
    if( e2s_b( aa_s , "" ))
        {
        return_b = true;
        return decimal_d( 0 );
        }
    try
        {
        rr_d = new BigDecimal( aa_s );
        }
    catch(Exception ee)
        {
        if( 1 == sw_i ) err_s = "not numeric \"" + aa_s + "\"";
        return_b = false;
        return err_d;
        }
    if( '+' == sign_c && 0 > rr_d.compareTo( decimal_d( 0 )))
        {
        if( 1 == sw_i ) err_s = "not plus \"" + aa_s + "\"";
        return_b = false;
        return err_d;
        }
    return_b = true;
    return rr_d;
}
    /**
     * Same contract as to_decimal_d for double; Double.parseDouble also accepts forms such as
     * "1e3" and "NaN".
     */
    public double to_double_o( String aa_s , char sign_c , double err_o , int sw_i )
{
    double rr_o = 0.0;
    if( e2s_b( aa_s , "" ))
        {
        return_b = true;
        return 0.0;
        }
    try
        {
        rr_o = Double.parseDouble( aa_s );
        }
    catch(Exception ee)
        {
        if( 1 == sw_i ) err_s = "not numeric \"" + aa_s + "\"";
        return_b = false;
        return err_o;
        }
    if( '+' == sign_c && rr_o < 0.0 )
        {
        if( 1 == sw_i ) err_s = "not plus \"" + aa_s + "\"";
        return_b = false;
        return err_o;
        }
    return_b = true;
    return rr_o;
}
    /**
     * Any sign_c other than '-' rejects negatives, and '0' also rejects zero; empty text counts as
     * 0, so with '0' it fails. A sign or zero failure returns the parsed value, while a parse
     * failure returns err_i.
     */
    public int to_int_check( String aa_s , char sign_c , int err_i , int sw_i )
{
    int rr_i = 0;
    if( !e2s_b( aa_s , "" ))
        {
        try
            {
            rr_i = Integer.parseInt( aa_s );
            }
        catch(Exception ee)
            {
            if( 1 == sw_i ) err_s = "not numeric \"" + aa_s + "\"";
            return_b = false;
            return err_i;
            }
        }
    if( '-' != sign_c && 0 > rr_i )
        {
        if( 1 == sw_i ) err_s = "not plus \"" + aa_s + "\"";
        return_b = false;
        return rr_i;
        }
    if( '0' == sign_c && 0 == rr_i )
        {
        if( 1 == sw_i ) err_s = "bad zero \"" + aa_s + "\"";
        return_b = false;
        return rr_i;
        }
    return_b = true;
    return rr_i;
}
    /**
     * Joins a list of chars into one string and drops trailing blanks.
     */
    public String to_ca_s( ArrayList<Object> aa_ca )
{
    String nn_s = "";
    for( int c1 = 0 ; c1 < count_c_i( aa_ca ) ; c1++ ) nn_s = nn_s + to_c_s( at_c( aa_ca , c1 ));
    return trim_end_s( nn_s );
}
    /**
     * Opens, reads once and closes; returns 5 when the file cannot be opened and otherwise
     * read()'s code, and copies read_data_s into ret_n.s in both cases.
     */
    public int read( String file_s , String encode_s , ii_zz_l ret_n )
{
    int rr_i = 0;
    ii_read_l rr_n = new ii_read_l( this );
    ret_n.s = "";
    if( !rr_n.open_b( file_s , encode_s )) rr_i = 5;
    if( 0 == rr_i ) rr_i = rr_n.read();
    ret_n.s = rr_n.read_data_s;
    rr_n.read_close_v();
    return rr_i;
}
    /**
     * Opens with mode add_s and encoding encode_s, writes data_s and closes; gives false when
     * either the open or the write fails.
     */
    public boolean write_b( String file_s , String add_s , String encode_s , String data_s )
{
    boolean ok_b = true;
    ii_write_l ww_n = new ii_write_l( this );
    if( !ww_n.open_b( file_s , add_s , encode_s )) ok_b = false;
    if( true == ok_b ) ok_b = ww_n.write_b( data_s );
    ww_n.write_close_v();
    return ok_b;
}
    // escapes characters that are unsafe on a command line ('#' first)
    public String arg_set_s( String aa_s )
{
    // '#' is turned into "#C" before any other code is made, and arg_get_s undoes "#C" last, so a
    // literal "#S" encodes to "#CS", which holds no "#S", and decodes back to "#S"; "a b" becomes
    // "a#Sb".
    return replace_s_s( replace_s_s( replace_s_s( replace_s_s( replace_s_s( replace_s_s( replace_s_s( replace_s_s( aa_s , "#" ,
            "#C" ) , "\"" , "#Q" ) , "%" , "#P" ) , "!" , "#E" ) , "`" , "#A" ) , "\\" , "#Y" ) , "$" , "#D" ) , " " , "#S" );
}
    public String arg_get_s( String aa_s )
{
    return replace_s_s( replace_s_s( replace_s_s( replace_s_s( replace_s_s( replace_s_s( replace_s_s( replace_s_s( aa_s , "#Q" ,
            "\"" ) , "#P" , "%" ) , "#E" , "!" ) , "#A" , "`" ) , "#Y" , "\\" ) , "#D" , "$" ) , "#S" , " " ) , "#C" , "#" );
}
    // hhmmss one second earlier
    public String before_one_sec_s( String aa_s )
{
    int hh_i = 0;
    int mm_i = 0;
    int ss_i = 0;
    try
        {
        // Borrows like a clock: "120000" gives "115959", and "000000" wraps to "235959";
        // to_int1s_i reads non-digits as 0.
        ss_i = to_int1s_i( substring3_s( aa_s , 4 , 2 ));
        if( 0 < ss_i )
            {
            ss_i--;
            aa_s = substring3_s( aa_s , 0 , 4 ) + to2_i_s( ss_i , 2 );
            }
        else
            {
            mm_i = to_int1s_i( substring3_s( aa_s , 2 , 2 ));
            if( 0 < mm_i )
                {
                mm_i--;
                aa_s = substring3_s( aa_s , 0 , 2 ) + to2_i_s( mm_i , 2 ) + "59";
                }
            else
                {
                hh_i = to_int1s_i( substring3_s( aa_s , 0 , 2 ));
                if( 0 < hh_i ) hh_i--;
                else hh_i = 23;
                aa_s = to2_i_s( hh_i , 2 ) + "5959";
                }
            }
        }
    catch(Exception ee){}
    return aa_s;
}
    /**
     * For type '*' or '#' masks the trimmed text: one '*' per half-width or half-width kana
     * character, one full-width asterisk per wide character or surrogate pair, and nothing for
     * combining marks; any other type returns the text unchanged.
     */
    public String set_display_s( char type_c , String aa_s )
{
    if( '*' != type_c && '#' != type_c ) return aa_s;
    String nn_s = "";
    String aa1_s = trim_s( aa_s );
    for( int c1 = 0 ; c1 < length( aa1_s ) ; c1++ )
        {
        int kind_i = kind_code( at_s_c( aa1_s , c1 ));
        if( e3i_b( kind_i , HALF_1 , KANA_3 )) nn_s = nn_s + "*";
        else if( e3i_b( kind_i , FULL_2 , SURROGATE_4 )) nn_s = nn_s + "\uff0a";
        if( SURROGATE_4 == kind_i ) c1++;
        }
    return nn_s;
}
    /**
     * Counts characters with a surrogate pair as one; a run of combining marks at the current
     * position is stepped over and counted together with the character after it.
     */
    public int unicode_length( String aa_s )
{
    int cnt_i = 0;
    int c1 = 0;
    while( c1 < length( aa_s ))
        {
        if( is_surrogate_b( at_s_c( aa_s , c1 ))) c1++;
        else for( ; UNION_0 == kind_code( at_s_c( aa_s , c1 )) ; c1++ );
        c1++;
        cnt_i++;
        }
    return cnt_i;
}
    // substring by characters (surrogate pairs count as one); start_i is 1-based, len_i -1 for the rest
    public String set_unicode_s( String aa_s , int start_i , int len_i , int sw_i )
{
    int cnt_i = 1;
    int c1;
    // Moves c1 to the start_i-th character, stepping over surrogate pairs and trailing combining
    // marks; a start past the end gives "".
    for( c1 = 0 ; cnt_i < start_i && c1 < length( aa_s ) ; c1++ , cnt_i++ )
        {
        if( is_surrogate_b( at_s_c( aa_s , c1 ))) c1++;
        for( ; c1 + 1 < length( aa_s ) && UNION_0 == kind_code( at_s_c( aa_s , c1 + 1 )) ; c1++ );
        }
    if( c1 >= length( aa_s )) return "";
    if( -1 == len_i ) return substring2_s( aa_s , c1 );
    int begin_i = c1;
    int before_i = c1;
    int num_i = 0;
    while( num_i < len_i && c1 < length( aa_s ))
        {
        if( is_surrogate_b( at_s_c( aa_s , c1 )))
            {
            c1++;
            c1++;
            }
        else
            {
            c1++;
            for( ; c1 < length( aa_s ) && UNION_0 == kind_code( at_s_c( aa_s , c1 )) ; c1++ );
            }
        // With sw_i 0 the piece may also not span more than len_i chars: when a pair or its marks
        // push it over, c1 falls back to the end of the last whole character.
        if( 0 == sw_i && len_i < c1 - begin_i )
            {
            c1 = before_i;
            break;
            }
        if( ++num_i == len_i ) break;
        before_i = c1;
        }
    if( c1 > length( aa_s )) c1 = length( aa_s );
    return substring3_s( aa_s , begin_i , c1 - begin_i );
}
    /**
     * Splits on commas outside single quotes and keeps the quotes; the final piece is always
     * added, so "" gives one empty item and "a,'b,c'" gives "a" and "'b,c'".
     */
    public void split_comma_s_v( ArrayList<Object> vv_sa , String aa_s )
{
    int start_i = 0;
    int quote_i = 0;
    clear_s_v( vv_sa );
    for( int c1 = 0 ; c1 < length( aa_s ) ; c1++ )
        {
        if( '\'' == at_s_c( aa_s , c1 )) quote_i = ( 0 == quote_i ) ? 1 : 0;
        if( 1 != quote_i && ',' == at_s_c( aa_s , c1 ))
            {
            add_s( vv_sa , substring3_s( aa_s , start_i , c1 - start_i ));
            start_i = c1 + 1;
            }
        }
    add_s( vv_sa , substring2_s( aa_s , start_i ));
}
    public String message_s( Exception ee )
{
    return ee.getMessage();
}
    public Font font_n( String font_name_s , float size_f )
{
    return new Font( font_name_s , Font.PLAIN , (int)size_f );
}
    /**
     * Copies with FileChannel.transferTo, overwriting to_s; a failure sets err_s to msg_s plus the
     * exception message, or to "" when msg_s is empty, and closing errors are ignored.
     */
    public boolean copy_file_b( String from_s , String to_s , String msg_s )
{
    boolean ok_b = true;
    FileChannel in_n = null;
    FileChannel out_n = null;
    try
        {
        in_n = new FileInputStream( from_s ).getChannel();
        out_n = new FileOutputStream( to_s ).getChannel();
        in_n.transferTo( 0L , in_n.size() , out_n );
        }
    catch(Exception ee)
        {
        err_s = e2s_b( msg_s , "" ) ? "" : msg_s + " " + message_s( ee );
        ok_b = false;
        }
    try
        {
        in_n.close();
        out_n.close();
        }
    catch(Exception ee){}
    return ok_b;
}
    /**
     * Removes the folder and everything under it through delete(); a path that is not a directory
     * is left alone and still gives true.
     */
    public boolean delete_dir_b( String dir_name_s , String msg_s )
{
    try
        {
        File ff_n = new File( dir_name_s );
        if( ff_n.isDirectory()) delete( ff_n );
        return true;
        }
    catch(Exception ee)
        {
        err_s = e2s_b( msg_s , "" ) ? "" : msg_s + " " + message_s( ee );
        return false;
        }
}
    /**
     * Depth first: children are removed before their folder, since File.delete removes only an
     * empty directory; a single failed delete is not reported.
     */
    private static void delete( File ff_n )
{
    if( !ff_n.exists()) return;
    if( ff_n.isFile()) ff_n.delete();
    if( ff_n.isDirectory())
        {
        File[] ff_nx = ff_n.listFiles();
        for( int c1 = 0 ; ff_nx.length > c1 ; c1++ ) delete( ff_nx[ c1 ] );
        ff_n.delete();
        }
}
    /**
     * A missing path or a directory gives true; only an existing file that cannot be deleted gives
     * false with "not delete".
     */
    public boolean delete_file_b( String file_s , String msg_s )
{
    try
        {
        File ff_n = new File( file_s );
        if( ff_n.isFile() && !ff_n.delete())
            {
            err_s = "not delete";
            return false;
            }
        return true;
        }
    catch(Exception ee)
        {
        err_s = e2s_b( msg_s , "" ) ? "" : msg_s + " " + message_s( ee );
        return false;
        }
}
    /**
     * Both names are taken relative to the temporary folder from get_tmp_path_s(dir_s), so callers
     * pass bare file names.
     */
    public boolean rename_file_b( String from_s , String to_s , String msg_s )
{
    try
        {
        String from1_s = get_tmp_path_s( dir_s ) + from_s;
        String to1_s = get_tmp_path_s( dir_s ) + to_s;
        if( new File( from1_s ).renameTo( new File( to1_s ))) return true;
        err_s = "not rename";
        return false;
        }
    catch(Exception ee)
        {
        err_s = e2s_b( msg_s , "" ) ? "" : msg_s + " " + message_s( ee );
        return false;
        }
}
    /**
     * mkdir creates one level only, and an already existing folder also counts as success.
     */
    public boolean make_directory_b( String dir_name_s , String msg_s )
{
    try
        {
        File ff_n = new File( dir_name_s );
        if( ff_n.mkdir() || ff_n.isDirectory()) return true;
        err_s = "not make directory";
        return false;
        }
    catch(Exception ee)
        {
        err_s = e2s_b( msg_s , "" ) ? "" : msg_s + " " + message_s( ee );
        return false;
        }
}
    /**
     * An interrupt ends the sleep early and is not reported.
     */
    public void sleep_v( int msec_i )
{
    try { Thread.sleep( msec_i ); }
    catch(Exception ee){}
}
    /**
     * Errors, for example when no display is available, are ignored.
     */
    public void set_clipboard_v( String aa_s )
{
    try { Toolkit.getDefaultToolkit().getSystemClipboard().setContents( new StringSelection( aa_s ) , null ); }
    catch(Exception ee){}
}
    /**
     * Returns "" when the clipboard holds no text or cannot be reached.
     */
    public String get_clipboard_s()
{
    try { return (String)Toolkit.getDefaultToolkit().getSystemClipboard().getData( DataFlavor.stringFlavor ); }
    catch(Exception ee){ return ""; }
}
    /**
     * Repeats the dialog until dialog_box_b gives true.
     */
    public void dialog_box_error_v( ii_z_mt_l mt_n , String title_s , String msg_s )
{
    while( !dialog_box_b( mt_n , title_s , msg_s , 1 ));
}
    public boolean dialog_box_yes_no_b( ii_z_mt_l mt_n , String title_s , String msg_s )
{
    return dialog_box_b( mt_n , title_s , msg_s , 0 );
}
    boolean dialog_box_b( ii_z_mt_l mt_n , String title_s , String msg_s , int sw_i )
{
    return new dialog_l( mt_n , title_s , msg_s , sw_i ).return_b;
}
    public String to_yx_s( byte[] aa_yx )
{
    try { return new String( aa_yx , "UTF-8" ); }
    catch(Exception ee){ return ""; }
}
    /**
     * Decodes the whole array as UTF-8, then takes len_i chars from char index start_i; the
     * offsets count chars, not bytes.
     */
    public String to_utf8_s( byte[] aa_yx , int start_i , int len_i )
{
    try { return substring3_s( new String( aa_yx , "UTF-8" ) , start_i , len_i ); }
    catch(Exception ee){ return ""; }
}
    public byte[] to_utf8_yx( String aa_s )
{
    try { return aa_s.getBytes( "UTF-8" ); }
    catch(Exception ee){ return null; }
}
    /**
     * The encoding name passes through encode_s first, so "/" and "utf8" are accepted; an unknown
     * charset gives null.
     */
    public byte[] to_encode_yx( String aa_s , String enc_s )
{
    try { return aa_s.getBytes( encode_s( enc_s )); }
    catch(Exception ee){ return null; }
}
    /**
     * Logs to a file named after the service, such as "I32SRVCW.TXT"; sw_i 9 inserts " Error "
     * after the service name.
     */
    public void srvc_log_file_v( int sw_i , String aa_s )
{
    log_file_v( sw_i , service_name_s + ( ( 9 == sw_i ) ? " Error " : " " ) + aa_s , service_name_s + ".TXT" );
}

    /**
     * The first name given to log_file_v is kept for the life of this object, and later names are
     * ignored.
     */
    String log_file_s = "";
    String log_add_s = "OT";

    /**
     * The first call writes with the initial mode "OT" and later calls append with "ADD", while
     * sw_i 0 switches back to "OT" for that call. Lines start with "? " for sw_i 9 and two blanks
     * otherwise, then a time stamp with separators; the file lives in <drive>\I\SHARE\MESSAGE, and
     * a file that cannot be opened is skipped without notice.
     */
    public void log_file_v( int sw_i , String aa_s , String log_file_s )
{
    if( e2s_b( this.log_file_s , "" )) this.log_file_s = log_file_s;
    else log_add_s = "ADD";
    if( 0 == sw_i ) log_add_s = "OT";
    ii_write_l ww_n = new ii_write_l( this );
    if( ww_n.open_b( server_i_file_path_s() + dir_s + "SHARE" + dir_s + "MESSAGE" + dir_s + this.log_file_s ,
            log_add_s , "UTF-8,W" ))
        {
        ww_n.write_b( ( ( 9 != sw_i ) ? "  " : "? " ) + date_time_s( date_time_now_s() , 1 ) + " " + aa_s );
        ww_n.write_close_v();
        }
}
    // runs a server batch; the batch must rewrite the exit file starting with "!!!" on success
    public int server_bat( String name_s , String bat_s )
{
    // The exit file lives in the TIME-style temporary folder and is named name_s + ".EXIT".
    String exit_s = get_tmp_path_s( dir_s , "TIME" ) + name_s + ".EXIT";
    ii_write_l ww_n = new ii_write_l( this );
    int rr_i = 0;
    // A placeholder is written first, so if the batch never rewrites the file, that text fails the
    // "!!!" test and becomes err_s.
    if( ww_n.open_b( exit_s , "OT" , "/" ))
        {
        ww_n.write_b( "(NOT START (SERVER,BAT,EXIT FILE," + bat_s + "))" );
        ww_n.write_close_v();
        }
    else
        {
        err_s = "(WRITE ERROR (SERVER,BAT," + exit_s + "))";
        rr_i = 5;
        }
    if( 0 == rr_i )
        {
        // A non-zero return counts as a failed batch; otherwise the batch's own result is judged
        // from the exit file read below.
        if( 0 != command( server_file_path_s() + dir_s + "BAT" + dir_s + bat_s ))
            {
            err_s = "(ERRROR)" + bat_s;
            rr_i = 5;
            }
        else
            {
            ii_read_l rd_n = new ii_read_l( this );
            if( rd_n.open_b( exit_s , "/" ))
                {
                int read_i = rd_n.read();
                rd_n.read_close_v();
                // The exit file is deleted right after its first line is read and before that line
                // is checked.
                delete_file_b( exit_s , "" );
                if( 0 == read_i )
                    {
                    if( !starts_with_b( rd_n.read_data_s , "!!!" ))
                        {
                        err_s = rd_n.read_data_s;
                        rr_i = 5;
                        }
                    }
                else
                    {
                    err_s = "(SPACE ERROR (SERVER,BAT,EXIT FILE," + bat_s + "))";
                    rr_i = 5;
                    }
                }
            else
                {
                err_s = "(READ ERROR (SERVER,BAT,EXIT FILE," + exit_s + "))" + exit_s;
                rr_i = 5;
                }
            }
        }
    return rr_i;
}
}
