/*
 * Lists questions in a RecyclerView from one of two sources: the DataItem list when it is
 * non-null, otherwise the QuestionModel list. Each row shows the question number and text, plus a
 * green mark when the question counts as answered, either from its own report data or because its
 * id is in the database's stored question id list. Tapping a row checks the compulsory questions
 * between the shared AndyConstants.LastAnswerPos and that row. If none blocks, it saves the
 * question id and a ReportModel in PreferenceHelper and opens GenerateReportActivity.
 * SubCategoryAdapter resets LastAnswerPos to -1 on every sub category tap, so the check starts
 * again from the first question.
 */
package com.pelmezo.adapter;

import android.app.Activity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.pelmezo.R;
import com.pelmezo.activity.GenerateReportActivity;
import com.pelmezo.database.StoreManagerDatabase.StoreManagerDatabase;
import com.pelmezo.databinding.ItemQuestionLayoutBinding;
import com.pelmezo.retrofitModel.GetQuestionResponse.DataItem;
import com.pelmezo.retrofitModel.QuestionModel;
import com.pelmezo.retrofitModel.ReportModel;
import com.pelmezo.utils.AndyConstants;
import com.pelmezo.utils.AndyUtils;
import com.pelmezo.utils.PreferenceHelper;

import java.util.List;

public class QuestionAdapter extends RecyclerView.Adapter {
    private static final String TAG = "QuestionAdapter";
    /**
     * Online questions; when this is non-null it is the only source and allQuestionData is
     * ignored, even if this list is empty.
     */
    private final List<DataItem> arrayListQuestion;
    /**
     * Offline questions, used only when arrayListQuestion is null.
     */
    private final List<QuestionModel> allQuestionData;
    private final Activity activity;
    private final PreferenceHelper preferenceHelper;
    /**
     * Source of locally stored answered question ids; when null, only the row's own report decides
     * the green mark.
     */
    private final StoreManagerDatabase storeManagerDatabase;

    public QuestionAdapter(Activity activity, List<DataItem> arrayListQuestion, List<QuestionModel> allQuestionData, PreferenceHelper preferenceHelper, StoreManagerDatabase storeManagerDatabase) {
        this.activity = activity;
        this.arrayListQuestion = arrayListQuestion;
        this.allQuestionData = allQuestionData;
        this.preferenceHelper = preferenceHelper;
        this.storeManagerDatabase = storeManagerDatabase;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        final ItemQuestionLayoutBinding binding = ItemQuestionLayoutBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new ItemViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        // The cast holds because onCreateViewHolder only creates ItemViewHolder.
        final QuestionAdapter.ItemViewHolder itemViewHolder = (QuestionAdapter.ItemViewHolder) holder;
        if (arrayListQuestion != null) {
            // An empty id or text leaves the view's previous text; with one view type per
            // position, that text can only come from this same position.
            if (!TextUtils.isEmpty(arrayListQuestion.get(position).getQuestionId())) {
                itemViewHolder.binding.mTvQuestionNo.setText(arrayListQuestion.get(position).getQuestionId());
            }
            if (!TextUtils.isEmpty(arrayListQuestion.get(position).getQuestion())) {
                itemViewHolder.binding.mTvQuestion.setText(arrayListQuestion.get(position).getQuestion());
            }
        } else if (allQuestionData != null && allQuestionData.size() > 0) {
            if (!TextUtils.isEmpty(allQuestionData.get(position).getQuestion_id())) {
                itemViewHolder.binding.mTvQuestionNo.setText(allQuestionData.get(position).getQuestion_id());
            }
            if (!TextUtils.isEmpty(allQuestionData.get(position).getQuestion())) {
                itemViewHolder.binding.mTvQuestion.setText(allQuestionData.get(position).getQuestion());
            }
        }
        // Online rows count as answered when their report carries a report id; otherwise the
        // locally stored id list is consulted.
        if (arrayListQuestion != null && arrayListQuestion.size() > 0) {
            if (!TextUtils.isEmpty(arrayListQuestion.get(position).getReport().getReportId())) {
                itemViewHolder.binding.mLLRightGreen.setVisibility(View.VISIBLE);
                itemViewHolder.binding.mIvRight.setVisibility(View.GONE);
            } else {
                // When the id list has entries but none matches, visibilities are left untouched,
                // so the layout defaults or an earlier bind of this same position decide the mark.
                if (storeManagerDatabase != null && storeManagerDatabase.getQuestionIdList() != null && storeManagerDatabase.getQuestionIdList().size() > 0) {
                    try {
                        for (int i = 0; i < storeManagerDatabase.getQuestionIdList().size(); i++) {
                            // Blank entries are skipped, but the comparison uses the untrimmed
                            // entry, so an entry " 7" does not match id "7".
                            if (!TextUtils.isEmpty(storeManagerDatabase.getQuestionIdList().get(i).trim())) {
                                if (storeManagerDatabase.getQuestionIdList().get(i).equals(arrayListQuestion.get(position).getQuestionId())) {
                                    itemViewHolder.binding.mLLRightGreen.setVisibility(View.VISIBLE);
                                    itemViewHolder.binding.mIvRight.setVisibility(View.GONE);
                                }
                            }
                        }
                    } catch (IndexOutOfBoundsException e) {
                        // A failure part way through the scan is only logged; any mark already set
                        // stays.
                        e.printStackTrace();
                    }
                } else {
                    itemViewHolder.binding.mLLRightGreen.setVisibility(View.GONE);
                    itemViewHolder.binding.mIvRight.setVisibility(View.VISIBLE);
                }
            }
        } else if (allQuestionData != null && allQuestionData.size() > 0) {
            // Offline rows count as answered only when report is exactly "yes", case included.
            if (!TextUtils.isEmpty(allQuestionData.get(position).getReport()) && allQuestionData.get(position).getReport().equals("yes")) {
                itemViewHolder.binding.mLLRightGreen.setVisibility(View.VISIBLE);
                itemViewHolder.binding.mIvRight.setVisibility(View.GONE);
            } else {
                if (storeManagerDatabase != null && storeManagerDatabase.getQuestionIdList() != null && storeManagerDatabase.getQuestionIdList().size() > 0) {
                    try {
                        for (int i = 0; i < storeManagerDatabase.getQuestionIdList().size(); i++) {
                            if (!TextUtils.isEmpty(storeManagerDatabase.getQuestionIdList().get(i).trim())) {
                                if (storeManagerDatabase.getQuestionIdList().get(i).equals(allQuestionData.get(position).getQuestion_id())) {
                                    itemViewHolder.binding.mLLRightGreen.setVisibility(View.VISIBLE);
                                    itemViewHolder.binding.mIvRight.setVisibility(View.GONE);
                                }
                            }
                        }
                    } catch (IndexOutOfBoundsException e) {
                        e.printStackTrace();
                    }
                } else {
                    itemViewHolder.binding.mLLRightGreen.setVisibility(View.GONE);
                    itemViewHolder.binding.mIvRight.setVisibility(View.VISIBLE);
                }
            }
        }

        // The listener uses the position captured at bind time.
        itemViewHolder.binding.mLLRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (arrayListQuestion != null && arrayListQuestion.size() > 0) {
                    try {
                        boolean isReturn = false;
                        // With no answer recorded yet (-1), the first row opens without any check.
                        if (AndyConstants.LastAnswerPos == -1 && position == 0) {
                            setData(position);
                        } else {
                            // No scan runs when tapping the row right after the last answered one.
                            // Otherwise rows from LastAnswerPos up to the one before this are
                            // checked: LastAnswerPos -1 and position 3 checks rows 0, 1 and 2 (-1
                            // is skipped); LastAnswerPos 5 and position 3 runs no loop, and the
                            // row opens.
                            if (AndyConstants.LastAnswerPos != (position - 1)) {
                                for (int i = AndyConstants.LastAnswerPos; i < position; i++) {
                                    if (i != -1 && !TextUtils.isEmpty(arrayListQuestion.get(i).getMakeQuestionCompulsory()) && arrayListQuestion.get(i).getMakeQuestionCompulsory().equalsIgnoreCase("yes")) {
                                        // A compulsory question blocks the tap when its report has
                                        // no report id.
                                        if (TextUtils.isEmpty(arrayListQuestion.get(i).getReport().getReportId())) {
                                            isReturn = true;
                                            break;
                                        }
                                    }
                                }
                            }

                            // A blocked tap only shows a toast and opens nothing.
                            if (isReturn) {
                                AndyUtils.showToast(activity.getResources().getString(R.string.answer_above_question_first), activity);
                                return;
                            }
                            setData(position);
                        }
                    } catch (Exception e) {
                        // Any exception, such as an index past the list end, is logged and the
                        // rest of the tap is skipped.
                        e.printStackTrace();
                    }
                } else if (allQuestionData != null && allQuestionData.size() > 0) {
                    try {
                        boolean isReturn = false;
                        // Same order check as the online path, using the offline list and
                        // setDataOffline.
                        if (AndyConstants.LastAnswerPos == -1 && position == 0) {
                            setDataOffline(position);
                        } else {
                            if (AndyConstants.LastAnswerPos != (position - 1)) {
                                for (int i = AndyConstants.LastAnswerPos; i < position; i++) {
                                    if (i != -1 && !TextUtils.isEmpty(allQuestionData.get(i).getMakeQuestionCompulsory()) && allQuestionData.get(i).getMakeQuestionCompulsory().equalsIgnoreCase("yes")) {
                                        // Only an exact "no" blocks here; any other report value,
                                        // null included, lets the tap through.
                                        if ("no".equals(allQuestionData.get(i).getReport())) {
                                            isReturn = true;
                                            break;
                                        }
                                    }
                                }
                            }

                            if (isReturn) {
                                AndyUtils.showToast(activity.getResources().getString(R.string.answer_above_question_first), activity);
                                return;
                            }
                            setDataOffline(position);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }
            }
        });
    }

    /**
     * Copies the tapped QuestionModel's flags into a ReportModel, writes it and the question id to
     * preferences, then opens GenerateReportActivity.
     */
    private void setDataOffline(int position) {
        preferenceHelper.putQuestionID(allQuestionData.get(position).getQuestion_id());
        ReportModel reportModel = new ReportModel();
        reportModel.setQuestionID(allQuestionData.get(position).getQuestion_id());
        reportModel.setQuestion(allQuestionData.get(position).getQuestion());
        reportModel.setYesNoNeeded(allQuestionData.get(position).getQuestionYesNONeeded());
        reportModel.setImageNeeded(allQuestionData.get(position).getQuestionImageNeeded());
        reportModel.setActionNoteNeeded(allQuestionData.get(position).getQuestionActionNeeded());

        // The offline compulsory yes/no flag comes from getCompulsoryYesNoNeeded, while setData
        // reads getCompulsoryNeeded for the same ReportModel field.
        reportModel.setCompulsoryYesNoNeeded(allQuestionData.get(position).getCompulsoryYesNoNeeded());
        reportModel.setCompulsoryImageNeeded(allQuestionData.get(position).getCompulsoryImageNeeded());
        reportModel.setCompulsoryNoteNeeded(allQuestionData.get(position).getCompulsoryNoteNeeded());
        preferenceHelper.putReportData(reportModel);
        AndyUtils.openActivity(activity, GenerateReportActivity.class);
    }

    /**
     * Builds the same ReportModel from an online DataItem; the offline path is setDataOffline.
     */
    private void setData(int position) {
        preferenceHelper.putQuestionID(arrayListQuestion.get(position).getQuestionId());
        ReportModel reportModel = new ReportModel();
        reportModel.setQuestionID(arrayListQuestion.get(position).getQuestionId());
        reportModel.setQuestion(arrayListQuestion.get(position).getQuestion());
        reportModel.setYesNoNeeded(arrayListQuestion.get(position).getYesNoNeeded());
        reportModel.setImageNeeded(arrayListQuestion.get(position).getImageNeeded());
        reportModel.setActionNoteNeeded(arrayListQuestion.get(position).getActionNoteNeeded());

        reportModel.setCompulsoryYesNoNeeded(arrayListQuestion.get(position).getCompulsoryNeeded());
        reportModel.setCompulsoryImageNeeded(arrayListQuestion.get(position).getCompulsoryImageNeeded());
        reportModel.setCompulsoryNoteNeeded(arrayListQuestion.get(position).getCompulsoryNoteNeeded());
        preferenceHelper.putReportData(reportModel);
        AndyUtils.openActivity(activity, GenerateReportActivity.class);
    }

    @Override
    public int getItemCount() {
        // Uses the same source choice as onBindViewHolder: the online list whenever it is
        // non-null.
        if (arrayListQuestion != null) {
            return arrayListQuestion.size();
        } else {
            return allQuestionData.size();
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Each position gets its own view type, so RecyclerView reuses a holder only for the
        // position it was bound to. That is why leaving visibilities untouched when no stored id
        // matches cannot show another row's mark.
        return position;
    }

    /**
     * Keeps the row's view binding so onBindViewHolder reaches the views directly.
     */
    private class ItemViewHolder extends RecyclerView.ViewHolder {
        ItemQuestionLayoutBinding binding;

        private ItemViewHolder(ItemQuestionLayoutBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
