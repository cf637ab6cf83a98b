// Stands in for Stripe's CardBrand under its obfuscated name H5.f_2 (payments-core AAR); d is fromCode.
package H5

enum class f_2(val code: String) {
    AmericanExpress("amex"),
    Discover("discover"),
    JCB("jcb"),
    DinersClub("diners"),
    Visa("visa"),
    MasterCard("mastercard"),
    UnionPay("unionpay"),
    CartesBancaires("cartes_bancaires"),
    Unknown("unknown"),
    ;

    companion object {
        /** The brand of [code] (case-insensitive), Unknown for null or other codes. */
        @JvmStatic
        fun d(code: String?): f_2 = entries.firstOrNull { it.code.equals(code, ignoreCase = true) } ?: Unknown
    }
}
