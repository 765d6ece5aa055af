package app.data

import kotlinx.coroutines.flow.Flow

class ReportRepository(val reportDao: ReportDao, val summaryDao: SummaryDao) {
    /** The stored profile (id 1), null until one is saved. */
    val summary: Flow<UserProfile?> = summaryDao.getSummary()
}
