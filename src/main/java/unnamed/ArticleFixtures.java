/*
 * Builds one set of sample News data when the class loads. It creates a fully populated article
 * with a section item, an image, a source category and a single text content block, then fills a
 * five-entry list with that article and with copies of it made without video. It also creates an
 * empty placeholder article. Both fields are final and are assigned only in the static
 * initializer.
 */
package unnamed;

import es.zenvivex.domain.model.common.LaLigaImage;

import java.util.List;

/**
 * Declared abstract and holding only static members, so it works as a holder and cannot be
 * instantiated directly.
 */
public abstract class ArticleFixtures {
    /**
     * Holds five entries in a fixed order. Positions 0, 2 and 3 are separate results of
     * News.copyWithoutVideo, and positions 1 and 4 refer to the same original object.
     */
    public static final List articles;
    /**
     * Placeholder with id 0, empty strings, and null for the section item, the image, the source
     * category and the content list.
     */
    public static final News emptyArticle;

    static {
        // Filled slot by slot below and then passed to ListUtils.listOf, so the array length of 5
        // sets how many articles the list holds.
        News[] ms = new News[5];
        SectionItems sectionItems = new SectionItems(81587, "Temporada 2022/2023 - Example League Premier - Real Valladolid CF - Real Madrid - 15",
                "Goles del partido R-Madrid - Barcelona.", "https://www.youtube.com/", "private",
                "", true, 120,
                new LaLigaImage("", Integer.valueOf(1),
                        "https://assets.example/assets/2019/06/13/originals/309069b72362946bf128afe7d5abcad8.png",
                        "https://assets.example/assets/2019/06/13/originals/309069b72362946bf128afe7d5abcad8.png",
                        "https://assets.example/assets/2019/06/13/originals/309069b72362946bf128afe7d5abcad8.png", null),
                new ContentCategory(1, "Example League Premier"));
        // Has the same arguments as the image inside the section item but is a separate object,
        // attached to the article itself.
        LaLigaImage image = new LaLigaImage("", Integer.valueOf(1),
                "https://assets.example/assets/2019/06/13/originals/309069b72362946bf128afe7d5abcad8.png",
                "https://assets.example/assets/2019/06/13/originals/309069b72362946bf128afe7d5abcad8.png",
                "https://assets.example/assets/2019/06/13/originals/309069b72362946bf128afe7d5abcad8.png", null);
        ContentCategory source = new ContentCategory(1, "Noticias | Example League");
        // The article carries a content list with exactly one text entry holding an HTML fragment.
        List contents = kotlin.collections.a.c(new NewsContent("text",
                "<p>CONTENT<p>\n\n<p><strong>BASIC DATA PROTECTION INFORMATION <strong><p>\n\n<p>To use the application, you must be over 14.<p>\n\n<p>"));
        News news = new News(18567, "Las estrellas que se quedaron sin equipo a final de temporada",
                "Los de Xavi superaron con \u00e9xito la complicada visita a Villarreal y siguen embalados hacia el t\u00edtulo liguero. Un gol de Pedri acab\u00f3 con la resistencia de los de Seti\u00e9n",
                "image", sectionItems,
                "https://www.europapress.es/deportes/futbol-00162/noticia-example-league-ofrecera-contenido-especial-exclusiva-clasico-tiktok-20230317164433.html",
                "", image, source, contents);
        kotlin.collections.a.c(news).getClass();
        // Each copy is made from the same original, so the three copies do not depend on each
        // other.
        ms[0] = News.copyWithoutVideo(news);
        ms[1] = news;
        ms[2] = News.copyWithoutVideo(news);
        ms[3] = News.copyWithoutVideo(news);
        ms[4] = news;
        articles = ListUtils.listOf(ms);
        emptyArticle = new News(0, "", "", "", null, "", "", null, null, null);
        articles.getClass();
    }
}
