package app.phone

import phone.PhoneNumber

/**
 * The number in E.164 form (+12015550101), the form it is stored in.
 */
fun PhoneNumber.toE164Format(): String = e164
