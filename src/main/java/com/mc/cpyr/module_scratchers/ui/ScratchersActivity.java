/*
 * Lets the user scratch one card per opening: each scratch adds an award from RalnotixStrategy to
 * the balance, lowers today's remaining count and saves the state. The ScratchersEntity is read
 * from CacheRepository under one key, replaced or reset when missing or expired, and written back
 * after every scratch.
 */
package com.mc.cpyr.module_scratchers.ui;

import android.os.Bundle;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.alibaba.android.arouter.facade.annotation.Route;

import app.databinding.scratchers.ScratchersBinding;
import app.ralnotix.base.component.cache.CacheRepository;
import app.ralnotix.base.component.strategy.money.RalnotixStrategy;
import app.task.model.ScratchersEntity;
import app.ui.feature.scratchers.databinding.ScratchLayoutScratchersBinding;
import cn.zrandroidlc.yeuctssonar.jb.R;

/**
 * The scratch cards: today's cards left (a new day starts with 50); scratching one reveals an
 * award, credited to the make-money balance.
 */
@Route(path = "/scratchers/pages/main")
public class ScratchersActivity extends AppCompatActivity {
    /**
     * The cache key under which the card state is read and saved.
     */
    public static final String KEY_ENTITY = "scratchers:db";

    private ScratchersEntity entity;
    private ScratchLayoutScratchersBinding card;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ScratchersBinding binding = DataBindingUtil.setContentView(this, R.layout.scratch_fragment_scratchers);
        card = DataBindingUtil.inflate(getLayoutInflater(), R.layout.scratch_layout_scratchers,
                (ViewGroup) binding.getRoot().findViewById(R.id.scratch_container), true);
        // A null entity means no state has been saved yet.
        entity = CacheRepository.INSTANCE.getData(KEY_ENTITY, ScratchersEntity.class);
        if (entity == null || entity.isExpired()) {
            // An expired entity is reset in place; a missing one is created and then reset.
            entity = entity == null ? new ScratchersEntity() : entity;
            entity.reset();
        }
        showResidue();
        card.scratchCardTv.setOnClickListener(v -> scratch());
    }

    private void scratch() {
        // Nothing happens when the feature is off or no cards remain, so the balance and count are
        // left alone.
        if (!entity.switchOn || entity.residue <= 0) {
            return;
        }
        RalnotixStrategy strategy = RalnotixStrategy.getInstance();
        // The award is computed before anything is changed, then credited and only then is the
        // count lowered.
        float award = RalnotixStrategy.nextAwardMoney(strategy, false, 1);
        strategy.addMoney(award);
        entity.residue--;
        // Each scratch is saved at once, so the lower count survives leaving the page; subscribe
        // starts the save.
        CacheRepository.INSTANCE.saveData(KEY_ENTITY, entity).subscribe();
        card.scratchCardTv.setText("+" + strategy.formatMoney(award) + "元");
        card.scratchCardTv.setBackgroundColor(0xFFFFD540);
        // The card is disabled after one scratch, so a second tap cannot credit another award
        // until the page is opened again.
        card.scratchCardTv.setEnabled(false);
        showResidue();
    }

    private void showResidue() {
        card.scratchResidueTv.setText("今日剩余" + entity.residue + "张");
    }
}
