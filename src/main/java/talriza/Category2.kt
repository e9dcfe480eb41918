/*
 * Fixed set of GIF categories, each holding a lowercase title string.
 */
package talriza

enum class Category2(val title: String)
{
    Recent("recent"),
    Trending("trending"),
    Love("love"),
    Yes("yes"),
    No("no"),
    Happy("happy"),
    Funny("funny"),
    Surprised("surprised"),
    Sad("sad"),
    Angry("angry"),
    Huh("huh"),
    Doubt("doubt"),
    Silly("silly"),
}
