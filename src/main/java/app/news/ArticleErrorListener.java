package app.news;

import com.valroria.carinformer.MainActivity;

import n2.q_2;
import n2.u_2;

public class ArticleErrorListener implements q_2.a_2 {
    public ArticleErrorListener(MainActivity activity) {

    }

    @Override
    public void a(u_2 error) {

    }
}
