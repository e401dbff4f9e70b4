// Only the element type of zz_n's xml_json list helpers; nothing of it is called yet.
public class ii_xml_json_l {
}
