package app.forms;

import android.content.Context;
import android.widget.Toast;

import androidx.compose.runtime.State;

import app.data.Entry;
import app.data.UserProfile;
import app.report.ReportViewModel;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * "PDF erstellen & senden": builds the quarterly report of the shown entries with the stored profile,
 * hands it to a send intent and records the time of the report.
 */
public final class EntriesButtonAction extends Lambda implements Function0 {
    public final State $profile;
    public final Context $context;
    public final State $entries;
    public final State $quarter;
    public final State $year;
    public final ReportViewModel $viewModel;

    public EntriesButtonAction(State $profile, Context $context, State $entries, State $quarter, State $year, ReportViewModel $viewModel) {
        super(0);
        this.$profile = $profile;
        this.$context = $context;
        this.$entries = $entries;
        this.$quarter = $quarter;
        this.$year = $year;
        this.$viewModel = $viewModel;
    }

    @Override
    public final Object invoke() {
        UserProfile profile = (UserProfile) $profile.getValue();
        // The report needs name, address, bank and signature from the profile.
        if (profile == null) {
            Toast.makeText($context, "Bitte zuerst das Profil ausfüllen.", Toast.LENGTH_LONG).show();
            return Unit.INSTANCE;
        }
        ReportPdfHelper.shareQuarterlyReport($context, profile, (List<Entry>) $entries.getValue(),
                ReportPdfHelper.readIntState($quarter), ReportPdfHelper.readIntState($year));
        $viewModel.saveLastReportTime(System.currentTimeMillis());
        return Unit.INSTANCE;
    }
}
