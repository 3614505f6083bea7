/*
 * Lists the children of the chapter node passed under the "childTwo" extra and opens the next
 * level for a tapped child. The "type" extra chooses which name is shown as the title. The same
 * type is passed on to the adapter and to Chapter_Exercise_level_Three, which receives the tapped
 * child under "childThree".
 */
package com.norvetec.baodian.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.norvetec.baodian.R;
import com.norvetec.baodian.entity.Chapter_Classa_List_Bean;
import com.norvetec.baodian.mvp.ui.adapter.ChapterProgressAdapter;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class Chapter_Exercise_Level_Two extends AbstractBaseActivity {
    @BindView(R.id.backActivity)
    ImageView backActivity;
    @BindView(R.id.chapter_level_two_text)
    TextView chapterLevelTwoText;
    @BindView(R.id.chapter_level_two_list)
    ListView chapterLevelTwoList;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_chapter__exercise__level__two;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The views must be bound before checkNetwork, which writes into chapterLevelTwoText and
        // chapterLevelTwoList.
        ButterKnife.bind(this);
        checkNetwork();
        backActivity.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    private void checkNetwork() {
        Intent intent = getIntent();
        // The "childTwo" extra and its getChilds() list must both be non-null, because addAll
        // below dereferences them.
        Chapter_Classa_List_Bean.ChildsBeanXX childsBeanXX = (Chapter_Classa_List_Bean.ChildsBeanXX) intent.getSerializableExtra("childTwo");
        int type=intent.getIntExtra("type",0);
        // The copy is the one list that both the adapter and the click handler index. A tapped
        // position therefore maps to the row that was shown.
        List<Chapter_Classa_List_Bean.ChildsBeanXX> chapter_classa_list_beans = new ArrayList<>();
        chapter_classa_list_beans.addAll(childsBeanXX.getChilds());
        Log.e("ChildsBeanXX", chapter_classa_list_beans.toString());
        // Type 0 shows getName(). Any other value, such as 1, shows getChapterName().
        if (type==0){
            chapterLevelTwoText.setText(childsBeanXX.getName());
        }else {
            chapterLevelTwoText.setText(childsBeanXX.getChapterName());
        }

        setupList(chapter_classa_list_beans,type);

    }

    /**
     * type is final so the click listener can forward it unchanged to the next level.
     */
    private void setupList(final List<Chapter_Classa_List_Bean.ChildsBeanXX> items, final int type) {
        ChapterProgressAdapter adapter = new ChapterProgressAdapter(items, this,type);
        chapterLevelTwoList.setAdapter(adapter);
        chapterLevelTwoList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(Chapter_Exercise_Level_Two.this, Chapter_Exercise_level_Three.class);
                // The child is cast to Serializable because the next activity reads it back with
                // getSerializableExtra.
                intent.putExtra("childThree", (Serializable) items.get(position));
                intent.putExtra("type",type);
                startActivity(intent);
            }
        });
    }
}
