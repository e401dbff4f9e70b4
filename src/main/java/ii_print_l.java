// Only the element type of zz_n's print list helpers; nothing of it is called yet.
public class ii_print_l {
}
