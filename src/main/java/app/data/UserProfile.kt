package app.data

/** The row of table user_profile (id 1); the column order is the constructor order. */
data class UserProfile(
    val id: Int,
    val fullName: String,
    val street: String,
    val houseNumber: String,
    val zip: String,
    val city: String,
    val iban: String,
    val bankName: String,
    val signatureBase64: String?,
    val rateKampfrichter: Double,
    val rateBetreuer: Double,
    val rateTrainer: Double,
    val rateKm: Double,
    val trainerStatus: String,
    val lastReportGeneratedAt: Long,
) {
    companion object {
        /**
         * copy with defaults in the form Java calls it (Kotlin's own copy$default is synthetic):
         * bit i of mask set keeps column i of profile, bit 0 being id, which is always kept.
         */
        @JvmStatic
        fun `copy$default`(
            profile: UserProfile, fullName: String, street: String, houseNumber: String, zip: String,
            city: String, iban: String, bankName: String, signatureBase64: String?,
            rateKampfrichter: Double, rateBetreuer: Double, rateTrainer: Double, rateKm: Double,
            trainerStatus: String?, lastReportGeneratedAt: Long, mask: Int,
        ): UserProfile {
            fun keep(i: Int) = mask and (1 shl i) != 0
            return profile.copy(
                fullName = if (keep(1)) profile.fullName else fullName,
                street = if (keep(2)) profile.street else street,
                houseNumber = if (keep(3)) profile.houseNumber else houseNumber,
                zip = if (keep(4)) profile.zip else zip,
                city = if (keep(5)) profile.city else city,
                iban = if (keep(6)) profile.iban else iban,
                bankName = if (keep(7)) profile.bankName else bankName,
                signatureBase64 = if (keep(8)) profile.signatureBase64 else signatureBase64,
                rateKampfrichter = if (keep(9)) profile.rateKampfrichter else rateKampfrichter,
                rateBetreuer = if (keep(10)) profile.rateBetreuer else rateBetreuer,
                rateTrainer = if (keep(11)) profile.rateTrainer else rateTrainer,
                rateKm = if (keep(12)) profile.rateKm else rateKm,
                trainerStatus = if (keep(13)) profile.trainerStatus else trainerStatus!!,
                lastReportGeneratedAt = if (keep(14)) profile.lastReportGeneratedAt else lastReportGeneratedAt,
            )
        }
    }
}
