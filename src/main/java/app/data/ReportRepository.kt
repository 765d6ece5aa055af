package app.data

import kotlinx.coroutines.flow.Flow

class ReportRepository(val reportDao: ReportDao, val profileDao: ProfileDao) {
    /** The stored profile (id 1), null until one is saved. */
    val profile: Flow<UserProfile?> = profileDao.getProfile()
}
