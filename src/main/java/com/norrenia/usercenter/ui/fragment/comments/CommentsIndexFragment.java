package com.norrenia.usercenter.ui.fragment.comments;

import com.norrenia.core.base.fragment.BaseArgumentsFragment;

/**
 * The user's comments.
 */
public class CommentsIndexFragment extends BaseArgumentsFragment {
}
